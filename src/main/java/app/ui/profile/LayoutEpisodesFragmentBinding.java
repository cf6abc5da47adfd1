/*
 * Binds layout_episodes_fragment by walking the inflated tree once. mapBindings fills four slots
 * from the views' tags, and the private constructor casts each slot into a final field and clears
 * its tag. The binding then marks itself dirty. The layout has no variables or expressions, so the
 * dirty bit only passes through invalidateAll, hasPendingBindings and executeBindings, which
 * clears it.
 */
package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding of layout_episodes_fragment: the season picker above the episode list, and a container
 * for an ad.
 */
public final class LayoutEpisodesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;

    public LayoutEpisodesFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/layout_episodes_fragment_0"), slots 1 to 3 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutEpisodesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to be called for.
        super(bindingComponent, root, 0);
        // The slot number must match the binding_N tag of a FrameLayout in the layout, or this
        // cast throws ClassCastException.
        this.container = (FrameLayout) bindings[1];
        // The tag was only a marker for mapBindings. Clearing it leaves getTag and setTag free for
        // the app.
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.seasonsSpinner = (SmartMaterialSpinner) bindings[3];
        this.seasonsSpinner.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup of the binding from that view finds
        // it.
        setRootTag(root);
        // Marks the whole binding dirty and asks for a rebind, so the first executePendingBindings
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it alone marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending rebind for a later frame unless one is already scheduled, so several
        // calls cause one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. Every id is still reported as
        // set.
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
            // With no expressions to evaluate, clearing the flags is the whole rebind. Afterwards
            // hasPendingBindings is false and executePendingBindings returns at once.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
