/*
 * Finds the controller overlay's two views by their binding_N tags, keeps them, clears the tags
 * and registers itself on the root. The layout binds nothing. invalidateAll only raises a flag and
 * asks for a rebind, and executeBindings only lowers it again.
 */
package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ui_controller_view, the playback controller overlay: the row of controls and a side
 * panel.
 */
public final class ControllerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final FrameLayout panel;

    public ControllerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/ui_controller_view_0"), slots 1 to 2 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot order follows the field names, so controlsLayout is binding_1 and panel is
        // binding_2. A view of another type there fails the cast with ClassCastException.
        this.controlsLayout = (LinearLayout) bindings[1];
        this.controlsLayout.setTag(null);
        this.panel = (FrameLayout) bindings[2];
        this.panel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variable and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
