package com.velririo.vestudio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velririo.vestudio.databinding.DialogRemoveVideoSoundBindingImpl;

/**
 * Maps this module's data-binding layouts to their bindings. Only dialog_remove_video_sound is a
 * data-binding layout; any other id gives null, as it has no data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_remove_video_sound) {
      return new DialogRemoveVideoSoundBindingImpl(component, view);
    }
    return null;
  }
}
