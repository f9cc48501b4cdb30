/*
 * Holds the four views of a select-video grid cell. The inflate methods create the cell's root
 * from item_storage_video and pass it to bind, and getRoot returns that root. bind finds each view
 * by id under the root, checking them in a fixed order. It throws for the first view it cannot
 * find, so a broken layout reports one id even when several are missing.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

/**
 * Views of one video cell in the select-video grid. flSelected holds the 1-based pick order in
 * tvSelectedIndex and is shown only for picked videos.
 */
public final class ItemStorageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSelectedIndex;

  private ItemStorageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelected, @NonNull ImageView ivThumbnail, @NonNull TextView tvDuration,
      @NonNull TextView tvSelectedIndex) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.ivThumbnail = ivThumbnail;
    this.tvDuration = tvDuration;
    this.tvSelectedIndex = tvSelectedIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_storage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in this order: flSelected, ivThumbnail, tvDuration, then tvSelectedIndex. For
   * example, if tvDuration and tvSelectedIndex are both missing, the exception names only
   * tvDuration, because the first break skips the later lookups.
   */
  @NonNull
  public static ItemStorageVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flSelected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSelectedIndex;
      TextView tvSelectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIndex == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The cast throws
      // ClassCastException when the inflated root is not a ConstraintLayout.
      return new ItemStorageVideoBinding((ConstraintLayout) rootView, flSelected, ivThumbnail,
          tvDuration, tvSelectedIndex);
    }
    // At this point id still holds the id of the failed lookup, since each lookup sets it just
    // before it can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
