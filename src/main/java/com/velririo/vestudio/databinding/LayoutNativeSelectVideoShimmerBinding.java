package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velririo.vestudio.R;

/**
 * Views of the loading placeholder in the select-video native-ad slot. The root
 * ShimmerFrameLayout is itself shimmerContainerNativeSelectVideo; activity_select_video includes
 * it with id layoutNativeSelectVideo.
 */
public final class LayoutNativeSelectVideoShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeSelectVideo;

  private LayoutNativeSelectVideoShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNativeSelectVideo) {
    this.rootView = rootView;
    this.shimmerContainerNativeSelectVideo = shimmerContainerNativeSelectVideo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelectVideoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSelectVideoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_select_video_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeSelectVideoShimmerBinding bind(@NonNull View rootView) {
    // The only bound view is the root itself, so nothing is looked up. An <include> that gives
    // the layout another id still binds, since the id is never read.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainerNativeSelectVideo = (ShimmerFrameLayout) rootView;

    return new LayoutNativeSelectVideoShimmerBinding((ShimmerFrameLayout) rootView,
        shimmerContainerNativeSelectVideo);
  }
}
