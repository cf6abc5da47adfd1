/*
 * Fills the navigation drawer header from a user record delivered by an RxJava stream and, when
 * app settings require it, opens a full-screen email verification notice. onNext shows the
 * logged-in controls, takes avatar and name from the profile stored in the fragment's prefs when
 * the user has profiles and from the user record otherwise, saves the user and colours the
 * verification label. onError puts the header back into its logged-out look with the login button
 * showing. onSubscribe and onComplete are empty, so no Disposable is kept here and completion
 * leaves the header as last set.
 */
package app.home;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.protobuf.q0_2;

import com.selnodex.R;

import app.dialogs.DetailsDialogClickListener;
import app.listeners.RestartClickListener;
import app.ui.AppUtils;
import app.ui.listeners.StartWatchingListener;
import app.data.ContinueItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class EmailVerifyObserver implements Observer {
    public final HomeFragment2 fragment;

    public EmailVerifyObserver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable s) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Any error, whatever its cause, resets the header: the login button becomes VISIBLE (0), the
     * user views become GONE (8) and the name text is cleared.
     */
    @Override
    public void onError(@NotNull Throwable t) {
        // This layout lives in the main fragment binding rather than in the drawer header binding
        // used by the other lines.
        this.fragment.binding.navHeader.userLayout.setVisibility(8);
        this.fragment.drawerHeaderBinding.loginButton.setVisibility(0);
        this.fragment.drawerHeaderBinding.userName.setVisibility(8);
        this.fragment.drawerHeaderBinding.userEmail.setVisibility(8);
        this.fragment.drawerHeaderBinding.userEmail.setVisibility(8);
        this.fragment.drawerHeaderBinding.userDetails.setVisibility(8);
        this.fragment.drawerHeaderBinding.userAvatar.setVisibility(8);
        this.fragment.drawerHeaderBinding.userName.setText("");
        this.fragment.drawerHeaderBinding.userName.setText("");
        this.fragment.drawerHeaderBinding.verificationStatus.setVisibility(8);
        this.fragment.drawerHeaderBinding.profileButton.setVisibility(8);
    }

    @Override
    public void onNext(Object o) {
        final ContinueItem continueItem = (ContinueItem) o;
        // With at least one profile, both the drawer avatar and the nav header image come from the
        // profile in appPrefs, so getProfile() must return a value here; with none, the account
        // avatar is used for both.
        if (!continueItem.getProfiles().isEmpty()) {
            AppUtils.loadImage(this.fragment.requireActivity(), this.fragment.drawerHeaderBinding.userAvatar, this.fragment.appPrefs.getProfile().getAvatar());
            AppUtils.loadImage(this.fragment.requireActivity(), this.fragment.binding.navHeader.profileImage, this.fragment.appPrefs.getProfile().getAvatar());
        } else {
            AppUtils.loadImage(this.fragment.requireActivity(), this.fragment.drawerHeaderBinding.userAvatar, continueItem.getAvatar());
            AppUtils.loadImage(this.fragment.requireActivity(), this.fragment.binding.navHeader.profileImage, continueItem.getAvatar());
        }
        // The received user is written to prefs on every emission, before any dialog is shown.
        this.fragment.appPrefs.saveUser(continueItem);
        this.fragment.drawerHeaderBinding.loginButton.setVisibility(8);
        this.fragment.drawerHeaderBinding.userName.setVisibility(0);
        this.fragment.drawerHeaderBinding.userEmail.setVisibility(0);
        this.fragment.drawerHeaderBinding.userEmail.setVisibility(0);
        this.fragment.drawerHeaderBinding.userDetails.setVisibility(0);
        this.fragment.drawerHeaderBinding.profileButton.setVisibility(0);
        // The name follows the same rule as the avatar: profile name when profiles exist, account
        // name otherwise.
        if (!continueItem.getProfiles().isEmpty()) {
            this.fragment.drawerHeaderBinding.userName.setText(this.fragment.appPrefs.getProfile().getName());
        } else {
            this.fragment.drawerHeaderBinding.userName.setText(continueItem.getName());
        }
        this.fragment.drawerHeaderBinding.userEmail.setText(continueItem.getEmail());
        // Only a null emailVerifiedAt counts as unverified; any non-null value, whatever it holds,
        // shows the verified text in green.
        if (continueItem.getEmailVerifiedAt() == null) {
            this.fragment.drawerHeaderBinding.verificationStatus.setText(R.string.non_verified);
            this.fragment.drawerHeaderBinding.verificationStatus.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.red_A700));
        } else {
            this.fragment.drawerHeaderBinding.verificationStatus.setText(R.string.verified);
            this.fragment.drawerHeaderBinding.verificationStatus.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.light_green_400));
        }
        // The notice appears only when all three hold. Example: skipEmailVerification 0,
        // emailVerification 1 and a null emailVerifiedAt show it; skipEmailVerification 1
        // suppresses it whatever the other two are.
        if (this.fragment.appContext.getSettings().getSkipEmailVerification() != 1 && this.fragment.appContext.getSettings().getEmailVerification() == 1 && continueItem.getEmailVerifiedAt() == null) {
            final Dialog dialogEmailVerifyNotice = new Dialog(this.fragment.requireActivity());
            final WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, h1_2.d(dialogEmailVerifyNotice, 1, R.layout.dialog_email_verify_notice, false));
            q0_2.i(dialogEmailVerifyNotice, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window fills the
            // screen anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            final TextView textView = dialogEmailVerifyNotice.findViewById(R.id.mailTitle);
            final LinearLayout linearLayout = dialogEmailVerifyNotice.findViewById(R.id.resendTokenButton);
            final ImageButton imageButton = dialogEmailVerifyNotice.findViewById(R.id.bt_close);
            final Button button = dialogEmailVerifyNotice.findViewById(R.id.btnRestart);
            // The resend area's listener receives this observer, the dialog, its views and the
            // layout params, while the restart and close buttons get listeners of their own.
            linearLayout.setOnClickListener(new DialogOpenClickListener(this, button, linearLayout, imageButton, dialogEmailVerifyNotice, textView, layoutParams));
            button.setOnClickListener(new RestartClickListener(this, 1));
            dialogEmailVerifyNotice.show();
            // The layout params are applied after show(), once the dialog's window is in use, so
            // the bottom gravity and full size apply to the visible dialog.
            dialogEmailVerifyNotice.getWindow().setAttributes(layoutParams);
            dialogEmailVerifyNotice.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogClickListener(dialogEmailVerifyNotice, 5));
            dialogEmailVerifyNotice.show();
            dialogEmailVerifyNotice.getWindow().setAttributes(layoutParams);
        }
        continueItem.getRole().intValue();
        // The profile button listener is set again on every emission and replaces the previous
        // one.
        this.fragment.drawerHeaderBinding.profileButton.setOnClickListener(new StartWatchingListener(this, 1));
    }
}
