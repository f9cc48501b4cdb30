/*
 * Binds the activity_settings layout by inflating it, or accepting an existing root, and resolving
 * fifteen required child views by ID into public final fields. Both inflate overloads end in bind,
 * which looks the views up in field order and calls the private constructor only after every one
 * is found, so no field of an instance is null. Twelve of the fields form four sets named
 * Language, Policy, Premium and RateUs, each an ImageView, a ConstraintLayout and a TextView; the
 * rest are ivBack, tvSettings and divider. A missing ID ends bind with a NullPointerException
 * naming it.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view class with the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ConstraintLayout layoutRateUs;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtRateUs;

  /**
   * Private, so instances come only from bind after all fifteen views have been found.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgPolicy, @NonNull ImageView imgPremium,
      @NonNull ImageView imgRateUs, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutPolicy,
      @NonNull ConstraintLayout layoutPremium, @NonNull ConstraintLayout layoutRateUs,
      @NonNull TextView tvSettings, @NonNull TextView txtLanguage, @NonNull TextView txtPolicy,
      @NonNull TextView txtPremium, @NonNull TextView txtRateUs) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgLanguage = imgLanguage;
    this.imgPolicy = imgPolicy;
    this.imgPremium = imgPremium;
    this.imgRateUs = imgRateUs;
    this.ivBack = ivBack;
    this.layoutLanguage = layoutLanguage;
    this.layoutPolicy = layoutPolicy;
    this.layoutPremium = layoutPremium;
    this.layoutRateUs = layoutRateUs;
    this.tvSettings = tvSettings;
    this.txtLanguage = txtLanguage;
    this.txtPolicy = txtPolicy;
    this.txtPremium = txtPremium;
    this.txtRateUs = txtRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up and breaks out on null, so the ID
    // reported afterwards is the first missing one in this order. If imgPolicy and txtRateUs were
    // both gone, imgPolicy would be named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgPolicy;
      ImageView imgPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicy == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      // The lookup result is cast to ConstraintLayout on assignment, so a view with this ID of
      // another class throws ClassCastException rather than being reported missing.
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      ConstraintLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups passed; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, divider, imgLanguage,
          imgPolicy, imgPremium, imgRateUs, ivBack, layoutLanguage, layoutPolicy, layoutPremium,
          layoutRateUs, tvSettings, txtLanguage, txtPolicy, txtPremium, txtRateUs);
    }
    // getResourceName converts the numeric ID back to its package:id/entry name for the message,
    // for example one ending in :id/txtRateUs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
