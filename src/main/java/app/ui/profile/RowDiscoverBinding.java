/*
 * Binds row_discover_style, the genre card of the search screen. mapBindings yields four slots,
 * and the constructor assigns the card, image and title from slots 1 to 3, clears their tags and
 * the root's, then attaches itself to the root. Because the layout binds no data, later rebinds
 * only zero the dirty flag.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_discover_style, a genre card of the search screen: its image and name.
 */
public final class RowDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    public RowDiscoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/row_discover_style_0"), slots 1 to 3 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private RowDiscoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks no observable fields, so the card never rebinds because a data object changed.
        super(bindingComponent, root, 0);
        // Slot numbers follow the binding_N tags. A CardView must carry binding_1 for this cast to
        // succeed.
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.image = (ImageView) bindings[2];
        // Clearing each tag removes the lookup marker that mapBindings used.
        this.image.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be retrieved from the card's view.
        setRootTag(root);
        // Starts with a pending rebind, which hasPendingBindings reports until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 covers the only flag bit, so this marks the full binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for a later frame unless one is already queued.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a rebind does here. After it, executePendingBindings does
            // nothing until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
