/*
 * Binds three views of the dialog_remove_watermark layout under a FrameLayout root: two
 * LinearLayout containers, btnGetPremium and btnWatchAds, and a TextView, tvCancel. inflate
 * creates the tree and delegates to bind. bind returns a holder only when all three ids are
 * present and otherwise throws with the first missing id's resource name.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class DialogRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnGetPremium and btnWatchAds are LinearLayouts, so the layout must declare that class for
   * these ids. A mismatch throws ClassCastException when bind assigns them.
   */
  @NonNull
  public final LinearLayout btnGetPremium;

  @NonNull
  public final LinearLayout btnWatchAds;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogRemoveWatermarkBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnGetPremium, @NonNull LinearLayout btnWatchAds,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnGetPremium = btnGetPremium;
    this.btnWatchAds = btnWatchAds;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachment off and is used only for layout parameters. addView runs
   * afterwards when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids are checked in the order btnGetPremium, btnWatchAds, tvCancel. If btnWatchAds and
    // tvCancel are both missing, the exception names btnWatchAds.
    missingId: {
      id = R.id.btnGetPremium;
      LinearLayout btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchAds;
      LinearLayout btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, the same type getRoot returns.
      return new DialogRemoveWatermarkBinding((FrameLayout) rootView, btnGetPremium, btnWatchAds,
          tvCancel);
    }
    // id holds the failing lookup's value here, and getResourceName converts it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
