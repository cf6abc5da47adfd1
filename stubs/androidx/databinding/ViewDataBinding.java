// Stand-in for data binding's ViewDataBinding (the runtime is not served here): the base of the
// app's generated bindings. mapBindings finds a layout's views by their "binding_N" and
// "layout/name_N" tags and by the ids the binding lists, and binds included layouts; a rebind
// requested by a binding runs on the root view's next frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * In this stub localFieldCount is ignored, unlike the data binding library, which sizes its
     * observers of observable fields by it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            // Here the bindings run on every call, while the library runs them only when
            // hasPendingBindings reports work.
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // This stub posts to the root view and ignores the lifecycle owner, unlike the library,
        // which skips the rebind while the owner is below STARTED and on newer platforms waits for
        // the Choreographer's next frame.
        mRoot.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    protected void setRootTag(View view) {
        // This stub tags the view itself, while the library, from API 14 up, stores the binding
        // under its own tag id.
        view.setTag(this);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    // Public: the generated bindings' inflate methods call it, and so do adapters into which the
    // shrinker inlined those methods.
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag() instanceof ViewDataBinding) return; // bound already, by an include
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && isRoot && tagText.startsWith("layout")) {
            index = tagIndex(tagText);
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = tagIndex(tagText);
        }
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes.at(index))) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child if it is the root of a layout included in its parent's slot. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
                                       IncludedLayouts.Slot slot) {
        if (slot == null || !(child.getTag() instanceof String)) return false;
        String tag = (String) child.getTag();
        for (int k = 0; k < slot.layouts.length; k++) {
            if (tag.equals("layout/" + slot.layouts[k] + "_0") && bindings[slot.indexes[k]] == null) {
                bindings[slot.indexes[k]] = DataBindingUtil.bind(bindingComponent, child, slot.layoutIds[k]);
                return true;
            }
        }
        return false;
    }

    private static int tagIndex(String tag) {
        int at = tag.lastIndexOf('_');
        try {
            return Integer.parseInt(tag.substring(at + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts included in a binding's slots: for each slot, their names, slots and ids. */
    public static class IncludedLayouts {
        private final Slot[] slots;

        public IncludedLayouts(int bindingCount) {
            slots = new Slot[bindingCount];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            slots[index] = new Slot(layouts, indexes, layoutIds);
        }

        Slot at(int index) {
            return index < slots.length ? slots[index] : null;
        }

        static final class Slot {
            final String[] layouts;
            final int[] indexes;
            final int[] layoutIds;

            Slot(String[] layouts, int[] indexes, int[] layoutIds) {
                this.layouts = layouts;
                this.indexes = indexes;
                this.layoutIds = layoutIds;
            }
        }
    }
}
