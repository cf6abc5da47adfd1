// Stand-in for data binding's DataBinderMapper (the runtime is not served here): maps a layout id
// to the binding that the app's generated DataBinderMapperImpl creates for it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for a view inflated from layoutId, or null if that layout has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
