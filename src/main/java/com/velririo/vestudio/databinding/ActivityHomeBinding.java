/*
 * Binds the activity_home layout: each inflate overload inflates it and passes the root to bind,
 * which looks up nine required child views by ID in a fixed order and hands them to the private
 * constructor. The view with ID layoutNativeHomeShimmer is not stored directly but wrapped in a
 * LayoutNativeHomeShimmerBinding, so its inner views are reached through that nested object. Any
 * ID not found ends bind with a NullPointerException naming it.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnPremium;

  @NonNull
  public final FrameLayout flNativeHome;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * Holds the nested binding that bind builds from the layoutNativeHomeShimmer view rather than
   * the view itself.
   */
  @NonNull
  public final LayoutNativeHomeShimmerBinding layoutNativeHomeShimmer;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTitle;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnPremium,
      @NonNull FrameLayout flNativeHome, @NonNull ImageView ivSettings,
      @NonNull LinearLayout layoutLoading,
      @NonNull LayoutNativeHomeShimmerBinding layoutNativeHomeShimmer,
      @NonNull RecyclerView rvProject, @NonNull TextView tvCreate, @NonNull TextView tvProject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.flNativeHome = flNativeHome;
    this.ivSettings = ivSettings;
    this.layoutLoading = layoutLoading;
    this.layoutNativeHomeShimmer = layoutNativeHomeShimmer;
    this.rvProject = rvProject;
    this.tvCreate = tvCreate;
    this.tvProject = tvProject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; addView below does it, so a true
    // attachToParent needs a non-null parent or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup and the block is left with break on the first null, so
    // afterwards id holds the ID of the earliest missing view in this order.
    missingId: {
      id = R.id.btnPremium;
      LinearLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.flNativeHome;
      FrameLayout flNativeHome = ViewBindings.findChildViewById(rootView, id);
      if (flNativeHome == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutNativeHomeShimmer;
      View layoutNativeHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeHomeShimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // leaves this method before rvProject and the later views are looked up.
      LayoutNativeHomeShimmerBinding binding_layoutNativeHomeShimmer = LayoutNativeHomeShimmerBinding.bind(layoutNativeHomeShimmer);

      id = R.id.rvProject;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnPremium, flNativeHome,
          ivSettings, layoutLoading, binding_layoutNativeHomeShimmer, rvProject, tvCreate,
          tvProject, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
