/*
 * Binds the activity_select_video layout by inflating it, or taking an existing root, and
 * resolving twelve required child views by ID into public final fields. bind checks the views in
 * field order, wraps the one with ID layoutNativeSelectVideo in a
 * LayoutNativeSelectVideoShimmerBinding, and only then calls the private constructor. Three fields
 * are RecyclerView instances and one, divider, is kept as a plain View. The first ID not found
 * ends bind with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectVideo;

  @NonNull
  public final ConstraintLayout clSelectedVideo;

  /**
   * Declared as a plain View, so whatever view class carries this ID passes the cast in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flNativeSelectVideo;

  @NonNull
  public final ImageView ivArrowFolder;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding built by bind from the view whose ID is layoutNativeSelectVideo, not that
   * view itself.
   */
  @NonNull
  public final LayoutNativeSelectVideoShimmerBinding layoutNativeSelectVideo;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvSelectedVideo;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFolder;

  private ActivitySelectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectVideo, @NonNull ConstraintLayout clSelectedVideo,
      @NonNull View divider, @NonNull FrameLayout flNativeSelectVideo,
      @NonNull ImageView ivArrowFolder, @NonNull ImageView ivClose,
      @NonNull LayoutNativeSelectVideoShimmerBinding layoutNativeSelectVideo,
      @NonNull RecyclerView rvFolder, @NonNull RecyclerView rvSelectedVideo,
      @NonNull RecyclerView rvVideoList, @NonNull TextView tvApply, @NonNull TextView tvFolder) {
    this.rootView = rootView;
    this.clSelectVideo = clSelectVideo;
    this.clSelectedVideo = clSelectedVideo;
    this.divider = divider;
    this.flNativeSelectVideo = flNativeSelectVideo;
    this.ivArrowFolder = ivArrowFolder;
    this.ivClose = ivClose;
    this.layoutNativeSelectVideo = layoutNativeSelectVideo;
    this.rvFolder = rvFolder;
    this.rvSelectedVideo = rvSelectedVideo;
    this.rvVideoList = rvVideoList;
    this.tvApply = tvApply;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, so the parent only shapes layout parameters; addView
    // then attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id first and breaks out on a null result, so the code after
    // the block reports exactly the first view missing in this order. For example, with divider
    // and tvApply both absent, only divider is named.
    missingId: {
      id = R.id.clSelectVideo;
      ConstraintLayout clSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVideo == null) {
        break missingId;
      }

      id = R.id.clSelectedVideo;
      ConstraintLayout clSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedVideo == null) {
        break missingId;
      }

      id = R.id.divider;
      // The generic lookup result is cast to each local's declared type; for divider that type is
      // View, so no type mismatch can occur here, unlike the typed lookups around it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flNativeSelectVideo;
      FrameLayout flNativeSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNativeSelectVideo == null) {
        break missingId;
      }

      id = R.id.ivArrowFolder;
      ImageView ivArrowFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFolder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutNativeSelectVideo;
      View layoutNativeSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeSelectVideo == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never gets null; an exception
      // from it leaves this method before rvFolder and the rest are checked.
      LayoutNativeSelectVideoShimmerBinding binding_layoutNativeSelectVideo = LayoutNativeSelectVideoShimmerBinding.bind(layoutNativeSelectVideo);

      id = R.id.rvFolder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rvSelectedVideo;
      RecyclerView rvSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedVideo == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      return new ActivitySelectVideoBinding((ConstraintLayout) rootView, clSelectVideo,
          clSelectedVideo, divider, flNativeSelectVideo, ivArrowFolder, ivClose,
          binding_layoutNativeSelectVideo, rvFolder, rvSelectedVideo, rvVideoList, tvApply,
          tvFolder);
    }
    // getResourceName maps the numeric ID to a package:id/entry name, so a missing tvFolder yields
    // a message ending in :id/tvFolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
