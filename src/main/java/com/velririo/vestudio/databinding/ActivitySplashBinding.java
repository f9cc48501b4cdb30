/*
 * Inflates the activity_splash layout, or takes an existing root, and binds its four required
 * child views (two ImageView, a FrameLayout and a TextView) to public final fields through bind
 * and the private constructor. A missing ID makes bind throw a NullPointerException naming it.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSplash;

  @NonNull
  public final ImageView logoVE;

  @NonNull
  public final FrameLayout lottieLoading;

  @NonNull
  public final TextView tvIntro;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSplash,
      @NonNull ImageView logoVE, @NonNull FrameLayout lottieLoading, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.imageSplash = imageSplash;
    this.logoVE = logoVE;
    this.lottieLoading = lottieLoading;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on the first null the break leaves it naming that view;
    // with logoVE and tvIntro both absent, logoVE is reported.
    missingId: {
      id = R.id.imageSplash;
      ImageView imageSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash == null) {
        break missingId;
      }

      id = R.id.logoVE;
      ImageView logoVE = ViewBindings.findChildViewById(rootView, id);
      if (logoVE == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      // The result is cast to FrameLayout on assignment, so a view with this ID of another class
      // throws ClassCastException instead.
      FrameLayout lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imageSplash, logoVE,
          lottieLoading, tvIntro);
    }
    // Converts the ID to its package:id/entry resource name for the message, for example one
    // ending in :id/tvIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
