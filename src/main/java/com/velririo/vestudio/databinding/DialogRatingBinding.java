/*
 * Binds the fourteen views of the dialog_rating layout under a FrameLayout root. The views are a
 * feedback EditText, several ImageViews including rate1 to rate5, a nested ConstraintLayout, a
 * LinearLayout and four TextViews. inflate creates the tree from the layout resource and delegates
 * to bind. bind looks up each id in field order, throws on the first that is absent, and otherwise
 * returns an immutable holder whose getRoot gives the FrameLayout.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as EditText, so callers can read and edit its text directly. The layout must declare an
   * EditText or a subclass for this id.
   */
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView imgIconReact;

  @NonNull
  public final LinearLayout llTextContent;

  /**
   * rate1 to rate5 are five separate fields rather than an array, so code that handles them as a
   * group has to name each one.
   */
  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  /**
   * A ConstraintLayout nested under the FrameLayout root. It is found by the same id search as
   * every other view, not through a separate lookup on it.
   */
  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvRateUs;

  /**
   * Receives the root followed by the fourteen views in field order. It is private, so only bind
   * creates instances.
   */
  private DialogRatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull EditText edtFeedback, @NonNull ImageView imgIconReact,
      @NonNull LinearLayout llTextContent, @NonNull ImageView rate1, @NonNull ImageView rate2,
      @NonNull ImageView rate3, @NonNull ImageView rate4, @NonNull ImageView rate5,
      @NonNull ConstraintLayout ratingLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvRateUs) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.edtFeedback = edtFeedback;
    this.imgIconReact = imgIconReact;
    this.llTextContent = llTextContent;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.ratingLayout = ratingLayout;
    this.tvCancel = tvCancel;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment. The returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout parameters during inflation. Attaching happens afterwards
   * through addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fourteen sequential checks share one exit: any null result breaks here with id naming that
    // lookup. The constructor runs only when none was null.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.imgIconReact;
      ImageView imgIconReact = ViewBindings.findChildViewById(rootView, id);
      if (imgIconReact == null) {
        break missingId;
      }

      id = R.id.llTextContent;
      LinearLayout llTextContent = ViewBindings.findChildViewById(rootView, id);
      if (llTextContent == null) {
        break missingId;
      }

      // For example, if rate3 is absent, rate1 and rate2 have already been found, the lookups from
      // rate4 on are skipped, and the exception names rate3.
      id = R.id.rate1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants at any depth, so this lookup works
      // whether ratingLayout is a direct child or nested deeper.
      id = R.id.ratingLayout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogRatingBinding((FrameLayout) rootView, arrow, edtFeedback, imgIconReact,
          llTextContent, rate1, rate2, rate3, rate4, rate5, ratingLayout, tvCancel, tvContent1,
          tvContent2, tvRateUs);
    }
    // The resource name comes from the root's Resources, so it uses the same resources the layout
    // was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
