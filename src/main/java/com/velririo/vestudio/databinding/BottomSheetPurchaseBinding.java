/*
 * Binds the twelve views of the bottom_sheet_purchase layout: three clickable containers, a
 * divider and eight text views. bind checks each id in field order and stops at the first missing
 * one, throwing with its resource name. Only a tree that has every view produces an instance. The
 * inflate overloads build the tree from the layout resource and end in bind, and getRoot returns
 * the ConstraintLayout that bind cast from its argument.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class BottomSheetPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMonthlyPack and btnWeeklyPack are ConstraintLayouts, not button widgets. The field type
   * must match the class the layout declares for the id, because findChildViewById casts unchecked
   * and a mismatch fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout btnMonthlyPack;

  /**
   * Unlike the two pack containers, this one is typed as LinearLayout, so only LinearLayout and
   * View members are available through it.
   */
  @NonNull
  public final LinearLayout btnPurchase;

  @NonNull
  public final ConstraintLayout btnWeeklyPack;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMonthlyPack;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvWeeklyPack;

  /**
   * Takes the root plus twelve views in field order. It is reached only after bind has confirmed
   * none of them is null.
   */
  private BottomSheetPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMonthlyPack, @NonNull LinearLayout btnPurchase,
      @NonNull ConstraintLayout btnWeeklyPack, @NonNull ImageView divider, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvMonthlyPack, @NonNull TextView tvPerMonth,
      @NonNull TextView tvPerWeek, @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvWeeklyPack) {
    this.rootView = rootView;
    this.btnMonthlyPack = btnMonthlyPack;
    this.btnPurchase = btnPurchase;
    this.btnWeeklyPack = btnWeeklyPack;
    this.divider = divider;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMonthlyPack = tvMonthlyPack;
    this.tvPerMonth = tvPerMonth;
    this.tvPerWeek = tvPerWeek;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvWeeklyPack = tvWeeklyPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. The caller must add the returned
   * root to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The root is
   * added only after inflation and before any lookup.
   */
  @NonNull
  public static BottomSheetPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup searches below rootView by id at any depth, so views nested inside the pack
    // containers are found the same way as direct children.
    missingId: {
      // The lookup order fixes which id is reported when several are absent. With both tvPerWeek
      // and tvWeeklyPack missing, the message names tvPerWeek because it is checked first.
      id = R.id.btnMonthlyPack;
      ConstraintLayout btnMonthlyPack = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyPack == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      LinearLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnWeeklyPack;
      ConstraintLayout btnWeeklyPack = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyPack == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPack;
      TextView tvMonthlyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPack == null) {
        break missingId;
      }

      id = R.id.tvPerMonth;
      TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tvPerWeek;
      TextView tvPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPack;
      TextView tvWeeklyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPack == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. It runs only after all twelve lookups have
      // succeeded.
      return new BottomSheetPurchaseBinding((ConstraintLayout) rootView, btnMonthlyPack,
          btnPurchase, btnWeeklyPack, divider, tv1, tv2, tvMonthlyPack, tvPerMonth, tvPerWeek,
          tvPriceMonthly, tvPriceWeekly, tvWeeklyPack);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
