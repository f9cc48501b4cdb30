/*
 * Inflates the activity_export_done layout, or accepts an already inflated root, and resolves ten
 * required child views by ID into public final fields. Both inflate overloads end in bind, which
 * checks each view in a fixed order and calls the private constructor only once all are found, so
 * every field of an instance is non-null. The first ID that cannot be found stops bind with a
 * NullPointerException that names it.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class ActivityExportDoneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to ConstraintLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnShareVideo;

  @NonNull
  public final ConstraintLayout clRemoveWatermark;

  @NonNull
  public final FrameLayout flSavingVideo;

  @NonNull
  public final RelativeLayout flThumbnail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemoveWatermark;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvVideoSaved;

  private ActivityExportDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnShareVideo, @NonNull ConstraintLayout clRemoveWatermark,
      @NonNull FrameLayout flSavingVideo, @NonNull RelativeLayout flThumbnail,
      @NonNull ImageView ivBack, @NonNull ImageView ivRemoveWatermark,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivWatermark, @NonNull TextView tvDone,
      @NonNull TextView tvVideoSaved) {
    this.rootView = rootView;
    this.btnShareVideo = btnShareVideo;
    this.clRemoveWatermark = clRemoveWatermark;
    this.flSavingVideo = flSavingVideo;
    this.flThumbnail = flThumbnail;
    this.ivBack = ivBack;
    this.ivRemoveWatermark = ivRemoveWatermark;
    this.ivThumbnail = ivThumbnail;
    this.ivWatermark = ivWatermark;
    this.tvDone = tvDone;
    this.tvVideoSaved = tvVideoSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does the attaching, and it
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_export_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // the missing view. If clRemoveWatermark and ivBack were both absent, the message would name
    // clRemoveWatermark, because it is checked first.
    missingId: {
      id = R.id.btnShareVideo;
      // findChildViewById searches the descendants of rootView, and the assignment casts the
      // result, so a view with this ID but another type throws ClassCastException instead of being
      // reported missing.
      LinearLayout btnShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareVideo == null) {
        break missingId;
      }

      id = R.id.clRemoveWatermark;
      ConstraintLayout clRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.flSavingVideo;
      FrameLayout flSavingVideo = ViewBindings.findChildViewById(rootView, id);
      if (flSavingVideo == null) {
        break missingId;
      }

      id = R.id.flThumbnail;
      RelativeLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRemoveWatermark;
      ImageView ivRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvVideoSaved;
      TextView tvVideoSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSaved == null) {
        break missingId;
      }

      return new ActivityExportDoneBinding((ConstraintLayout) rootView, btnShareVideo,
          clRemoveWatermark, flSavingVideo, flThumbnail, ivBack, ivRemoveWatermark, ivThumbnail,
          ivWatermark, tvDone, tvVideoSaved);
    }
    // getResourceName turns the numeric ID back into its name of the form package:id/entry; for
    // example, a missing tvDone gives a message ending in :id/tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
