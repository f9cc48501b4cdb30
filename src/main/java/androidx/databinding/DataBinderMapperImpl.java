package androidx.databinding;

import android.view.View;

/**
 * Generated per app by a data-binding build: the mapper DataBindingUtil asks, handing each layout
 * on to the app module's own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final DataBinderMapper appMapper = new com.velririo.vestudio.DataBinderMapperImpl();

  DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return appMapper.getDataBinder(component, view, layoutId);
  }
}
