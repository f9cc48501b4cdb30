package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

/**
 * Views of one thumbnail in the strip of picked videos.
 */
public final class ItemSelectedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedVideo;

  private ItemSelectedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedVideo) {
    this.rootView = rootView;
    this.ivSelectedVideo = ivSelectedVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelectedVideo;
      ImageView ivSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedVideo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a FrameLayout.
      return new ItemSelectedVideoBinding((FrameLayout) rootView, ivSelectedVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
