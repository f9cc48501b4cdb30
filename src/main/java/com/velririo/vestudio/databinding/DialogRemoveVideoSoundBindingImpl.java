package com.velririo.vestudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

import com.velririo.vestudio.R;

/**
 * Concrete binding for R.layout.dialog_remove_video_sound, made by the mapper. The layout declares
 * no variables, so no fields are observed.
 */
public class DialogRemoveVideoSoundBindingImpl extends DialogRemoveVideoSoundBinding {
  public DialogRemoveVideoSoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        findRequired(root, R.id.txtCancel), findRequired(root, R.id.txtContent),
        findRequired(root, R.id.txtRemove), findRequired(root, R.id.txtTitle),
        findRequired(root, R.id.vLineCancel), findRequired(root, R.id.vLineRemove));
  }

  /**
   * A view missing from the layout is reported by name, as the view-binding classes do.
   */
  @NonNull
  private static <T extends View> T findRequired(@NonNull View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
