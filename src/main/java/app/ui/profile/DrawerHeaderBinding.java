/*
 * Collects the fourteen tagged views of the drawer header in one mapBindings pass over the
 * inflated tree. It keeps each in a final field and clears its tag, then attaches itself to the
 * root and marks itself dirty. Because executeBindings writes nothing, any text, image or
 * visibility set through these fields stays as set, and a rebind never resets it.
 */
package app.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_drawer_header, the header of the home drawer: the signed-in user's avatar,
 * name, e-mail and verification status, and the account and section buttons. It binds no variables.
 */
public final class DrawerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountStatus;
    @NonNull
    public final Button editProfileButton;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final Button recommendedButton;
    @NonNull
    public final Button streamingButton;
    @NonNull
    public final Button topTenButton;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final LinearLayout userDetails;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView verificationStatus;

    public DrawerHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tag "layout/include_drawer_header_0"), slots 1 to 14 the views tagged binding_N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }
    /**
     * Slots are filled in alphabetical order of field name, from accountStatus at 1 to
     * verificationStatus at 14. For example, topTenButton is the ninth name, so it is binding_9.
     */
    private DrawerHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast checks the view type against the layout. A slot holding another type throws
        // ClassCastException. An empty slot passes the cast but fails at setTag with
        // NullPointerException.
        this.accountStatus = (TextView) bindings[1];
        this.accountStatus.setTag(null);
        this.editProfileButton = (Button) bindings[2];
        this.editProfileButton.setTag(null);
        this.emptyView = (LinearLayout) bindings[3];
        this.emptyView.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        this.logoutButton = (Button) bindings[5];
        this.logoutButton.setTag(null);
        this.profileButton = (Button) bindings[6];
        this.profileButton.setTag(null);
        this.recommendedButton = (Button) bindings[7];
        this.recommendedButton.setTag(null);
        this.streamingButton = (Button) bindings[8];
        this.streamingButton.setTag(null);
        this.topTenButton = (Button) bindings[9];
        this.topTenButton.setTag(null);
        this.userAvatar = (ImageView) bindings[10];
        this.userAvatar.setTag(null);
        this.userDetails = (LinearLayout) bindings[11];
        this.userDetails.setTag(null);
        this.userEmail = (TextView) bindings[12];
        this.userEmail.setTag(null);
        this.userName = (TextView) bindings[13];
        this.userName.setTag(null);
        this.verificationStatus = (TextView) bindings[14];
        this.verificationStatus.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // This runs after the tags are cleared. The root's binding tag is what lets this binding
        // be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until
        // the scheduled rebind clears them.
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

    /**
     * Any id is answered true, and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so every change reports false and causes
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the read in hasPendingBindings, so that read never
        // sees a half-written long.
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
