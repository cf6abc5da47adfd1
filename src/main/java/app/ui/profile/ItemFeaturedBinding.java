/*
 * Gives typed access to the seven tagged views of a featured slide and its frame root, found by
 * tag when the view is bound or inflated through inflate. No data is bound: the dirty flag is set
 * to 0x1 on construction and cleared by executeBindings without writing any view.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnodex.R;

/**
 * Binding of item_featured: one slide of the home screen's featured block (backdrop, title, the
 * "my list" toggle, play and info).
 */
public final class ItemFeaturedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout addToListButton;
    @NonNull
    public final ImageView addToListIcon;
    @NonNull
    public final TextView addToListText;
    @NonNull
    public final TextView infoButton;
    /** addToListIcon, under the name the "my list" click (ClickHandler kind 5) reads it by. */
    @NonNull
    public final ImageView favoriteIcon;

    public ItemFeaturedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/item_featured_0"), slots 1 to 7 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    /**
     * bindings holds eight slots: slot 0 is the root, and slots 1 to 7 hold the backdrop, title,
     * action button, add-to-list row, its icon, its text and info, in that order.
     */
    private ItemFeaturedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself; its layout tag is cleared after the children's tags.
        this.rootLayout = (FrameLayout) bindings[0];
        this.backdropImage = (ImageView) bindings[1];
        // Each setTag(null) removes the binding_N tag that mapBindings matched, once the view is
        // stored.
        this.backdropImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.addToListButton = (LinearLayout) bindings[4];
        this.addToListButton.setTag(null);
        this.addToListIcon = (ImageView) bindings[5];
        this.addToListIcon.setTag(null);
        // No new view is found here: favoriteIcon and addToListIcon are the same ImageView, so an
        // icon set through either name shows on that one view.
        this.favoriteIcon = this.addToListIcon;
        this.addToListText = (TextView) bindings[6];
        this.addToListText.setTag(null);
        this.infoButton = (TextView) bindings[7];
        this.infoButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates item_featured; root supplies the layout parameters and, if attachToRoot, the parent. */
    @NonNull
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Passes a null binding component; the inflated view goes straight to the constructor,
        // which maps its tags.
        return new ItemFeaturedBinding(null, inflater.inflate(R.layout.item_featured, root, attachToRoot));
    }

    /**
     * Bit 0x1 is the only flag; requestRebind schedules executeBindings, which clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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

    /**
     * No local fields are observed, so every change id returns false and never triggers a rebind.
     */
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
