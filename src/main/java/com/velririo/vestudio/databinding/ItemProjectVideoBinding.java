/*
 * Binds a project-row layout: inflate passes the inflated root to bind, which looks up ivMore,
 * ivThumbnail, tvDurationSize and tvVideoName in that order and either builds the holder or throws
 * naming the first missing one. The holder keeps the root and its four children as final
 * references, set once in the private constructor, so an instance comes only from inflate or bind.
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

/**
 * Views of one saved-project row: thumbnail, name, "duration / size" and the more button.
 */
public final class ItemProjectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDurationSize;

  @NonNull
  public final TextView tvVideoName;

  private ItemProjectVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvDurationSize,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.tvDurationSize = tvDurationSize;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get the row's root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemProjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and stays unattached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the failing id; a layout
    // lacking both tvDurationSize and tvVideoName reports only tvDurationSize, since it is looked
    // up first.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDurationSize;
      TextView tvDurationSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSize == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new ItemProjectVideoBinding((ConstraintLayout) rootView, ivMore, ivThumbnail,
          tvDurationSize, tvVideoName);
    }
    // getResourceName gives the id's full resource name for the message; an id these resources
    // don't know makes it throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
