/*
 * Abstract data-binding base holding a FrameLayout container and a ConstraintLayout main layout,
 * with no observable local fields.
 */
package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Unlike the sibling bases it takes the root view first and the binding component last, then
     * reorders them for the superclass call.
     */
    public ContentBinding(View _root, FrameLayout container, ConstraintLayout mainLayout,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.mainLayout = mainLayout;
    }

}
