package androidx.databinding;

import android.view.View;

import app.ui.profile.MainActivityBinding;
import app.ui.profile.MainToolbarOthersBinding;

import com.selnodex.R;

/**
 * The app's binding mapper: for each data-binding layout, the binding that binds a view inflated
 * from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new MainActivityBinding(component, view);
        } else if (layoutId == R.layout.main_toolbar_others) {
            return new MainToolbarOthersBinding(component, view);
        }
        return null;
    }
}
