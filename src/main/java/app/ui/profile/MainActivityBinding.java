/*
 * Concrete binding for the main activity layout that owns an included toolbar binding and keeps
 * both in step. The constructor maps the root, the app bar, the included layout's binding and two
 * id-located views into one array, then links the included binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on mainToolbarOthers
 * after handling this binding's own state. A whole-object change reported by the included binding
 * sets flag 0x1, while invalidateAll sets 0x2.
 */
package app.ui.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selnodex.R;

public final class MainActivityBinding extends BaseMainActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the binding array size; setIncludes says the view at slot 1 contains the
        // main_toolbar_others layout, whose binding lands in slot 2, leaving slots 3 and 4 for the
        // id-mapped tab layout and view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"main_toolbar_others"},
            new int[]{2}, new int[]{R.layout.main_toolbar_others});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public MainActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (app.ui.profile.MainToolbarOthersBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.appBar.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this binding the container of mainToolbarOthers, so rebind requests from the
        // included binding are routed through this one.
        setContainedBinding(this.mainToolbarOthers);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh covers both.
        mainToolbarOthers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mainToolbarOthers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as this
        // one.
        mainToolbarOthers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbarOthers((app.ui.profile.MainToolbarOthersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbarOthers(app.ui.profile.MainToolbarOthersBinding MainToolbarOthers, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending bindings run right after this binding's flags are
        // cleared, inside the same pass.
        executeBindingsOn(mainToolbarOthers);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbarOthers
        flag 1 (0x2L): null
    flag mapping end*/
}
