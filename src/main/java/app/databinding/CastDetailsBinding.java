/*
 * Holds typed references to the FrameLayout root and ten tagged views of the cast member screen,
 * found once when the binding is built over an inflated tree. The public constructor gathers the
 * tagged views into an 11-slot array; the private one casts each slot into its field, clears the
 * tags, attaches the binding to the root and marks it dirty. The flag methods share mDirtyFlags
 * under the instance lock, and executeBindings only clears it, so callers fill every view through
 * the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cast_details, the cast member screen: profile, links and filmography.
 */
public final class CastDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView biographyText;
    @NonNull
    public final android.widget.Button homepageButton;
    @NonNull
    public final android.widget.Button infoButton;
    @NonNull
    public final android.widget.Button shareButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filmographyList;

    public CastDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/cast_details_0"), slots 1 to 10 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    /**
     * Each slot from 1 to 10 must hold a view of its field's class: a missing tag leaves the slot
     * null and the setTag call throws NullPointerException, while a view of another class fails
     * the cast.
     */
    private CastDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[3];
        this.backButton.setTag(null);
        this.profileImage = (android.widget.ImageView) bindings[4];
        this.profileImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.biographyText = (android.widget.TextView) bindings[6];
        this.biographyText.setTag(null);
        this.homepageButton = (android.widget.Button) bindings[7];
        this.homepageButton.setTag(null);
        this.infoButton = (android.widget.Button) bindings[8];
        this.infoButton.setTag(null);
        this.shareButton = (android.widget.Button) bindings[9];
        this.shareButton.setTag(null);
        this.filmographyList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.filmographyList.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 0, under the same lock the other
                // flag methods use.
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

    /**
     * Keeps no reference to the id or value and answers true for any input.
     */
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
