/*
 * Abstract data-binding base for a drawer header that holds ten views, among them a Toolbar and a
 * CircularImageView, and exposes a DrawerViewModel variable. The views arrive through one
 * positional constructor, and the view model has an abstract setter for subclasses to implement.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import drawer.DrawerViewModel;

public abstract class NavHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView drawerIcon;
    @NonNull
    public final LinearLayout drawerHeader;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final ImageView accountButton;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView notificationsButton;
    /**
     * Public and not final; it is null until something assigns it.
     */
    public DrawerViewModel VIewModel;

    /**
     * Constructor order differs from field order: drawerIcon and drawerHeader come before
     * bottomLayout; drawerIcon, accountButton, logoView, menuButton and notificationsButton are
     * all ImageView, so a swap among them compiles.
     */
    public NavHeaderBinding(Object _bindingComponent, View _root,
        ImageView drawerIcon, LinearLayout drawerHeader, LinearLayout bottomLayout, Toolbar toolbar,
        CircularImageView profileImage, LinearLayout userLayout, ImageView accountButton,
        ImageView logoView, ImageView menuButton, ImageView notificationsButton) {
        super(_bindingComponent, _root, 1);
        this.drawerIcon = drawerIcon;
        this.drawerHeader = drawerHeader;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.profileImage = profileImage;
        this.userLayout = userLayout;
        this.accountButton = accountButton;
        this.logoView = logoView;
        this.menuButton = menuButton;
        this.notificationsButton = notificationsButton;
    }

    public abstract void setViewModel(@Nullable DrawerViewModel VIewModel);

}
