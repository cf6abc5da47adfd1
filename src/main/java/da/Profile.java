/*
 * Holds typed references to the widgets of one profile screen so callers can reach each view
 * without looking it up by id, plus a slot for a DrawerViewModel. A concrete subclass resolves the
 * views from the inflated layout and passes them to the constructor, which stores each one and
 * hands the root view to ViewDataBinding. The subclass also implements setViewModel. Callers read
 * the public final fields directly once construction is done, and attach or replace the view model
 * afterwards through setViewModel.
 */
package da;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.MainToolbarOthersBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import drawer.DrawerViewModel;

/**
 * Abstract because tying the view model to the views is left to the subclass through setViewModel,
 * while ViewDataBinding owns the root view and the change-tracking machinery.
 */
public abstract class Profile extends ViewDataBinding {
  /**
   * Public and not final, so it may stay null until a view model is supplied and may be replaced
   * later; nothing in this class assigns it.
   */
  public DrawerViewModel viewModel;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView avatarLabel;

  @NonNull
  public final TextView avatarTitle;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final SwitchCompat displaySwitch;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView captionAction;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView tvNamaUser;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final FrameLayout wrapLayout;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final LinearLayout securityContainer;

  @NonNull
  public final LinearLayout themeContainer;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final LinearLayout versionContainer;

  @NonNull
  public final SwitchCompat optionSwitch;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final SwitchCompat syncSwitch;

  /**
   * Unlike the other fields this is a nested binding for an included toolbar layout rather than a
   * single View, so the toolbar's own widgets are reached through that binding's fields.
   */
  @NonNull
  public final MainToolbarOthersBinding healthToolbar;

  @NonNull
  public final SwitchCompat updateSwitch;

  /**
   * Takes every view as a separate argument in a fixed order. Several parameters of the same type
   * sit side by side, such as the LinearLayouts, TextViews and SwitchCompats, so swapping two
   * arguments of one type still compiles but binds the wrong widget to a field.
   */
  public Profile(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull LinearLayout accountContainer, @NonNull LinearLayout actionsContainer,
      @NonNull AppBarLayout appBar, @NonNull TextView avatarLabel, @NonNull TextView avatarTitle,
      @NonNull Button btnCamera, @NonNull SwitchCompat displaySwitch,
      @NonNull LinearLayout contentLayout, @NonNull Button btnEdit, @NonNull Button btnGallery,
      @NonNull TextView cancelButton, @NonNull LinearLayout footerContainer,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView captionAction,
      @NonNull TextView nameLabel, @NonNull TextView reloadButton, @NonNull TextView tvNamaUser,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout optionsContainer,
      @NonNull FrameLayout wrapLayout, @NonNull LinearLayout phoneRow,
      @NonNull LinearLayout settingsContainer, @NonNull LinearLayout profileContainer,
      @NonNull LinearLayout securityContainer, @NonNull LinearLayout themeContainer,
      @NonNull CircularImageView avatarImage, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout aboutContainer, @NonNull LinearLayout versionContainer,
      @NonNull SwitchCompat optionSwitch, @NonNull SwitchCompat privacySwitch,
      @NonNull SwitchCompat syncSwitch, @NonNull MainToolbarOthersBinding healthToolbar,
      @NonNull SwitchCompat updateSwitch) {
    // three observable local fields
    super(_bindingComponent, _root, 3);
    // Each field is final and assigned exactly once here, so the references stay fixed for the
    // life of the binding even when the views' contents change.
    this.accountContainer = accountContainer;
    this.actionsContainer = actionsContainer;
    this.appBar = appBar;
    this.avatarLabel = avatarLabel;
    this.avatarTitle = avatarTitle;
    this.btnCamera = btnCamera;
    this.displaySwitch = displaySwitch;
    this.contentLayout = contentLayout;
    this.btnEdit = btnEdit;
    this.btnGallery = btnGallery;
    this.cancelButton = cancelButton;
    this.footerContainer = footerContainer;
    this.headerLayout = headerLayout;
    this.captionAction = captionAction;
    this.nameLabel = nameLabel;
    this.reloadButton = reloadButton;
    this.tvNamaUser = tvNamaUser;
    this.infoContainer = infoContainer;
    this.optionsContainer = optionsContainer;
    this.wrapLayout = wrapLayout;
    this.phoneRow = phoneRow;
    this.settingsContainer = settingsContainer;
    this.profileContainer = profileContainer;
    this.securityContainer = securityContainer;
    this.themeContainer = themeContainer;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.aboutContainer = aboutContainer;
    this.versionContainer = versionContainer;
    this.optionSwitch = optionSwitch;
    this.privacySwitch = privacySwitch;
    this.syncSwitch = syncSwitch;
    this.healthToolbar = healthToolbar;
    this.updateSwitch = updateSwitch;
  }

  /**
   * The parameter is declared nullable, so the contract allows callers to pass null, for example
   * to detach the screen from any model.
   */
  public abstract void setViewModel(@Nullable DrawerViewModel viewModel);
}
