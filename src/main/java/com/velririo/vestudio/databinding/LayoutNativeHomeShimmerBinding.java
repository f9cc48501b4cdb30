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
 * Views of the loading placeholder in the home native-ad slot. The root ShimmerFrameLayout is
 * itself shimmerContainerNativeHome; activity_home includes it with id layoutNativeHomeShimmer.
 */
public final class LayoutNativeHomeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeHome;

  private LayoutNativeHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNativeHome) {
    this.rootView = rootView;
    this.shimmerContainerNativeHome = shimmerContainerNativeHome;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHomeShimmerBinding bind(@NonNull View rootView) {
    // The only bound view is the root itself, so nothing is looked up. An <include> that gives
    // the layout another id still binds, since the id is never read.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainerNativeHome = (ShimmerFrameLayout) rootView;

    return new LayoutNativeHomeShimmerBinding((ShimmerFrameLayout) rootView,
        shimmerContainerNativeHome);
  }
}
