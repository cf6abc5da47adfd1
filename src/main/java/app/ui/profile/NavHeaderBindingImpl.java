/*
 * Connects the top bar layout to its binding. mapBindings gathers eleven tagged views, and the
 * constructor passes ten of them to the NavHeaderBinding constructor, then clears every tag. The
 * dirty flags hold two bits: bit 0 follows the view model, set by setViewModel, and bit 1 is the
 * full-rebind mark set by invalidateAll. executeBindings clears both without reading the view
 * model, so storing a model schedules a rebind but changes no view here.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import drawer.DrawerViewModel;

/**
 * The NavHeaderBinding for a view inflated from nav_header (the home top bar): finds its views by
 * their binding_N tags.
 */
public final class NavHeaderBindingImpl extends NavHeaderBinding  {

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root LinearLayout, and slots 1 to 10 hold the ten views
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; binding_N is that order too.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // All eleven tags, the root's included, are cleared so that none of the lookup markers
        // stay on the views.
        this.drawerIcon.setTag(null);
        this.drawerHeader.setTag(null);
        this.bottomLayout.setTag(null);
        this.toolbar.setTag(null);
        this.profileImage.setTag(null);
        this.userLayout.setTag(null);
        this.accountButton.setTag(null);
        this.logoView.setTag(null);
        this.menuButton.setTag(null);
        this.notificationsButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Follows the root's tag clearing, so the binding stored on the root is what remains.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind mark. It is assigned rather than OR-ed, so a
                // pending view-model bit is dropped; for example, 0x1 becomes 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has one variable, the drawer's view model.
        if (variable == null || variable instanceof DrawerViewModel) {
            // variableId is not read; only the value's type decides. Both null and a
            // DrawerViewModel are accepted and stored.
            setViewModel((DrawerViewModel) variable);
            return true;
        }
        // Any other type is refused, and false tells the caller the variable was not taken.
        return false;
    }

    @Override
    public void setViewModel(@Nullable DrawerViewModel VIewModel) {
        // The model is stored before the flag is set, so a rebind started afterwards sees the new
        // value.
        this.VIewModel = VIewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            // Both bits are cleared together, so one pass handles a model change and a full rebind
            // alike.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VIewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
