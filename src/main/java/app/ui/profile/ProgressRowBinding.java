/*
 * Binds progress_row, which holds the resume bar and the time-left text of an episode row. The
 * constructor takes both views from slots 1 and 2 of the array mapBindings fills, strips the
 * lookup tags, registers itself on the root and schedules a first rebind. That rebind only resets
 * the dirty flag, because the layout has no variables or expressions.
 */
package app.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of progress_row: the resume progress of an episode row and the time left.
 */
public final class ProgressRowBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeText;

    public ProgressRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/progress_row_0"), slots 1 to 2 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ProgressRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed data fields for this binding.
        super(bindingComponent, root, 0);
        // Slot 1 must hold the ProgressBar tagged binding_1, or the cast fails when the binding is
        // constructed.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.timeText = (TextView) bindings[2];
        // Tags left in place would be returned by getTag, so each one is reset to null.
        this.timeText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Done after the tag clearing so the binding stays attached to the root.
        setRootTag(root);
        // The binding starts dirty: hasPendingBindings is true until the scheduled executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the one defined bit instead of adding to them.
                mDirtyFlags = 0x1L;
        }
        // Several calls before the next frame still lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // For example, 0x1 reports a pending rebind and 0 reports none.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is set. The method reports success for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no localFieldId has a case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Without expressions to run, clearing the flags ends the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
