/*
 * Binds row_item_choosed, a poster card of a home row with six views, found by mapBindings in
 * slots 1 to 6 and stored in final fields. The constructor clears each lookup tag, attaches the
 * binding to the root and marks it dirty. The layout has no variables, so rebinding only resets
 * that flag. defaultFlag is a class constant that exists apart from any instance.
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
 * Binding of row_item_choosed, a poster card of a home row with its label, new badge, name and
 * caption.
 */
public final class RowItemBinding extends ViewDataBinding {

    /** The binding flags the adapter reads before inflating: none. */
    public static final int defaultFlag;

    static {
        // Assigned in a static block rather than at its declaration, so Java does not treat it as
        // a compile-time constant. Readers fetch the value at run time instead of having it copied
        // into their code.
        defaultFlag = 0;
    }

    /**
     * Declared as plain View, so only View methods such as visibility are reachable through it.
     */
    @NonNull
    public final View badge;
    @NonNull
    public final TextView caption;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView name;

    public RowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/row_item_choosed_0"), slots 1 to 6 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private RowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are watched for this card.
        super(bindingComponent, root, 0);
        // This is the view tagged binding_1. Field order follows slot numbers 1 to 6.
        this.badge = (View) bindings[1];
        this.badge.setTag(null);
        this.caption = (TextView) bindings[2];
        this.caption.setTag(null);
        this.card = (CardView) bindings[3];
        this.card.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);
        this.label = (TextView) bindings[5];
        this.label.setTag(null);
        this.name = (TextView) bindings[6];
        // After this, none of the six views keeps its lookup tag, so their tags are free for the
        // app.
        this.name.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view later.
        setRootTag(root);
        // The first executePendingBindings therefore runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined bit, which stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored. True is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the rebind ends once the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
