/*
 * Concrete binding of row_seasons with no variables and no expressions, so binding only clears a
 * dirty mark. The public constructor gathers the tagged views of the inflated tree into a ten-slot
 * array. The private one hands slots 1 to 9 to the base fields, clears the tags that located them,
 * marks the root and invalidates. Dirty state lives in mDirtyFlags under the object's lock:
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings resets it to zero.
 */
package app.ui.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The RowSeasonsBinding for a view inflated from row_seasons: finds its views by their binding_N tags.
 */
public final class RowSeasonsBindingImpl extends RowSeasonsBinding {

    public RowSeasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/row_seasons_0"), slots 1 to 9 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private RowSeasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, which takes the fields in name order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The binding_N tags are only needed for the lookup, so clearing them leaves each view's
        // tag free for callers.
        this.castAnchor.setTag(null);
        this.downloadButton.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadProgressText.setTag(null);
        this.episodeImage.setTag(null);
        this.episodeLayout.setTag(null);
        this.episodeOverview.setTag(null);
        this.episodeTitle.setTag(null);
        this.moreButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change reports false and schedules no rebind.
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
