/*
 * Finds the twenty-one tagged views of a media card and its LinearLayout root through mapBindings,
 * and hands them to ItemMediaBinding's constructor. Its dirty flags record a full invalidation
 * (0x2) and a new view model (0x1). setVariable and setViewModel store the model and request a
 * rebind, while executeBindings only clears the flags, so no view is written from the model here.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ObservableViewModel;

/**
 * The ItemMediaBinding for a view inflated from item_media: finds its views by their binding_N tags.
 */
public final class ItemMediaBindingImpl extends ItemMediaBinding {

    public ItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/item_media_0"), slots 1 to 21 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
    }
    /**
     * The root in slot 0 goes to rootLayout, which is eighteenth in the base order, so it appears
     * between ratingText (slot 17) and subtitle (slot 18).
     */
    private ItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, which takes the fields in name order.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.selnodex.util.GridItemImageView) bindings[13]
            , (com.selnodex.util.GridItemImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears each binding_N tag once the view is stored, since the tags served only to find
        // the views.
        this.badge.setTag(null);
        this.badgeView.setTag(null);
        this.card.setTag(null);
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.genreView.setTag(null);
        this.label.setTag(null);
        this.labelView.setTag(null);
        this.nameView.setTag(null);
        this.newBadge.setTag(null);
        this.newView.setTag(null);
        this.overview.setTag(null);
        this.poster.setTag(null);
        this.posterView.setTag(null);
        this.premiumBadge.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.subtitleView.setTag(null);
        this.title.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses = rather than |=: a pending 0x1 from setViewModel is replaced by 0x2, still nonzero, so
     * hasPendingBindings stays true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * variableId is not checked, so any id with a null or ObservableViewModel value sets the
     * model; any other type, such as a String, returns false and leaves viewModel as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has one variable, the view model.
        if (variable == null || variable instanceof ObservableViewModel) {
            // A null variable passes through the cast and clears the model.
            setViewModel((ObservableViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ObservableViewModel viewModel) {
        // The field is written before the flag, so the scheduled rebind sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is ORed in, so repeated calls before a rebind leave it set only once.
        requestRebind();
    }

    /**
     * No local fields are observed, so the model's own change notices never reach this method.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears both bits and writes no view.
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
