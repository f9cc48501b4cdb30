/*
 * Binds the three views of the bottom_sheet_more_video layout. bind looks up btnDelete, btnShare
 * and divider in that order under a ConstraintLayout root and returns them in an immutable holder.
 * The inflate overloads create the tree first and then delegate to bind.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

public final class BottomSheetMoreVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDelete and btnShare are typed as LinearLayout, so the layout must declare that class for
   * these ids. A mismatch throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView divider;

  private BottomSheetMoreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnShare, @NonNull ImageView divider) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static BottomSheetMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block only by a break on a null lookup or by the return at its end. The
    // exception below is therefore reached only with id set to the first missing view.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // getRoot later returns this same view, so the layout's root must be a ConstraintLayout for
      // this cast to succeed.
      return new BottomSheetMoreVideoBinding((ConstraintLayout) rootView, btnDelete, btnShare,
          divider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
