/*
 * Binds the language-picker screen layout: inflate hands the inflated root to bind, which looks up
 * each required child by id and either builds the holder or throws naming a missing id. Lookups
 * run in a fixed order (ctlToolbar, layoutAdNative, recyclerView, tvtDone, txtTitleLanguage), so
 * when several views are missing, only the first in that order is reported. The fields are final
 * and set once in the private constructor, so an instance comes only from inflate or bind.
 */
package com.talroza.apero.languageopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talroza.apero.languageopen.R;

/**
 * Holds the views of R.layout.activity_language_first_open. The ad slot's shimmer comes from an
 * include without an id, so it has no field here; the activity finds shimmerContainerNative by id.
 */
public final class ActivityLanguageFirstOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvtDone;

  @NonNull
  public final TextView txtTitleLanguage;

  private ActivityLanguageFirstOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlToolbar, @NonNull FrameLayout layoutAdNative,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvtDone,
      @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.ctlToolbar = ctlToolbar;
    this.layoutAdNative = layoutAdNative;
    this.recyclerView = recyclerView;
    this.tvtDone = tvtDone;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_first_open, parent, false);
    if (attachToParent) {
      // The root is added only after inflating, so bind always receives the layout's own root,
      // never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return; id then still holds the id that failed,
    // which the code below turns into the message.
    missingId: {
      id = R.id.ctlToolbar;
      ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvtDone;
      TextView tvtDone = ViewBindings.findChildViewById(rootView, id);
      if (tvtDone == null) {
        break missingId;
      }

      id = R.id.txtTitleLanguage;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityLanguageFirstOpenBinding((ConstraintLayout) rootView, ctlToolbar,
          layoutAdNative, recyclerView, tvtDone, txtTitleLanguage);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number; an id these resources don't know makes it throw NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
