package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime's mapper: makes the binding for an inflated layout, or
 * null for a layout it does not know.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
