/*
 * Builds the summary card's binding from an already inflated view. mapBindings collects the root
 * and four tagged views into a five-slot array, and the private constructor passes the four views
 * to the base type. It then clears every tag, registers itself on the root and marks itself dirty.
 * No data is bound, so a rebind only clears mDirtyFlags. hasPendingBindings stays true from
 * construction until the first executeBindings.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The CardSummaryBinding for a view inflated from item_show_streaming_home: finds its views by
 * their binding_N tags.
 */
public final class CardSummaryBindingImpl extends CardSummaryBinding  {

    public CardSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 4 the views tagged binding_1 to binding_4. A
        // missing tag leaves its slot null, and the setTag calls below then throw
        // NullPointerException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CardSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; binding_N is that order too.
        super(bindingComponent, root
            , (com.selnodex.util.GridItemImageView) bindings[1]
            , (com.selnodex.util.GridItemImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The binding_N tags are needed only by mapBindings, so each is cleared once its view is
        // stored.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.labelText.setTag(null);
        this.containerLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial mDirtyFlags to 0x1 and schedules the first rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flag is all a rebind does; nothing is written to the views.
     */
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
