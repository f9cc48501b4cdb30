/*
 * Exposes six views of the dialog_remove_video_sound layout through the data binding library
 * rather than plain view binding. The class is abstract. Every inflate and bind overload resolves
 * the concrete binding for this layout through ViewDataBinding with
 * R.layout.dialog_remove_video_sound. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller supply the
 * component.
 */
package com.velririo.vestudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velririo.vestudio.R;

public abstract class DialogRemoveVideoSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so only View members such as visibility and background are available
   * through vLineCancel and vLineRemove.
   */
  @NonNull
  public final View vLineCancel;

  @NonNull
  public final View vLineRemove;

  /**
   * Protected: it is called from a concrete subclass, which passes the component, root and local
   * field count straight to ViewDataBinding before the six fields are set.
   */
  protected DialogRemoveVideoSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtContent, TextView txtRemove, TextView txtTitle,
      View vLineCancel, View vLineRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtRemove = txtRemove;
    this.txtTitle = txtTitle;
    this.vLineCancel = vLineCancel;
    this.vLineRemove = vLineRemove;
  }

  /**
   * Forwards to the four-argument form with the default component, so the component argument there
   * receives whatever DataBindingUtil currently holds as default.
   */
  @NonNull
  public static DialogRemoveVideoSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveVideoSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, passes root and attachToRoot to the inflater, and
    // returns the binding the library associates with that layout.
    return ViewDataBinding.<DialogRemoveVideoSoundBinding>inflateInternal(inflater, R.layout.dialog_remove_video_sound, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the caller must add the binding's root view to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogRemoveVideoSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveVideoSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveVideoSoundBinding>inflateInternal(inflater, R.layout.dialog_remove_video_sound, null, false, component);
  }

  /**
   * Unlike the ViewBinding classes beside it, this method does no per-id null checks. Finding and
   * checking views is left to the library's binding for the layout.
   */
  public static DialogRemoveVideoSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveVideoSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the layout id, so the result
    // is cast back to this type.
    return (DialogRemoveVideoSoundBinding)bind(component, view, R.layout.dialog_remove_video_sound);
  }
}
