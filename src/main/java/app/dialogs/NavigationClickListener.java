/*
 * Routes one click to a screen-specific action chosen by the integer action, casting target to the
 * type that branch expects. The branches go back with a custom transition, forward a tap to
 * another button, or leave a screen for the main screen. Others send a password reset, start an
 * image picker, restart a countdown, show a consent dialog, or pass the click to a static method
 * of an SDK view or fragment. Target and action are fixed at construction, so a target of the
 * wrong type fails with ClassCastException only when the click arrives.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.login.PasswordForget;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity.CountdownTimer;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.users.UserProfiles;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import app.home.DismissDialogClickListener;
import imagepicker.ImagePickerBuilder;
import imageprovider.ImagePickerSource;
import login.DialogHolder;
import login.DialogHolderAlt;
import login.PasswordForgetObserver;
import app.api.ApiClient;
import network.AuthCallback;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 to 12 each select their own case, and any other value takes the default branch.
     */
    public final int action;
    /**
     * Cast on every click to the type the action needs, and never checked at construction.
     */
    public final Object target;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity)this.target;
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                // The transition is overridden right after onBackPressed so the finishing screen
                // leaves with the split animations rather than the default ones.
                animeActivity.onBackPressed();
                animeActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            // Actions 1 and 2 simulate a tap on the holder's positive button, so that button's own
            // listener runs.
            case 1:
                ((DialogHolder)this.target).binding.positiveButton.performClick();
                return;
            case 2:
                ((DialogHolderAlt)this.target).binding.positiveButton.performClick();
                return;
            case 3: {
                LoginActivity loginActivity = (LoginActivity)this.target;
                int loginRequest = LoginActivity.LOGIN_REQUEST;
                // Starts the main screen and finishes the login screen, so back does not return to
                // it; action 9 does the same from the profiles screen.
                loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                loginActivity.finish();
                return;
            }
            case 4: {
                PasswordForget forget = (PasswordForget)this.target;
                // The four values are read as typed and sent without any check in this method,
                // empty ones included.
                String email = forget.binding.emailLayout.getEditText().getText().toString();
                String password = forget.binding.newPasswordLayout.getEditText().getText().toString();
                String passwordConfirmation = forget.binding.confirmPasswordLayout.getEditText().getText().toString();
                String token = forget.binding.tokenLayout.getEditText().getText().toString();
                // Clears errors on all five layouts, the phone layout included though its value is
                // not sent, so earlier messages do not stay beside the new attempt.
                forget.binding.phoneLayout.setError(null);
                forget.binding.emailLayout.setError(null);
                forget.binding.newPasswordLayout.setError(null);
                forget.binding.confirmPasswordLayout.setError(null);
                forget.binding.tokenLayout.setError(null);
                forget.sessionStore.clear();
                // The keyboard is hidden only when some view holds focus, because the window token
                // comes from that view.
                View currentFocus = forget.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager)forget.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }

                // 0 is VISIBLE and 8 is GONE, so the spinner replaces the form while the request
                // runs.
                forget.binding.progress.setVisibility(0);
                forget.binding.form.setVisibility(8);
                ApiClient apiClient = forget.apiHolder.apiClient;
                MutableLiveData liveData = new MutableLiveData<>();
                // Arguments go in the order token, email, password, confirmation. The call is
                // enqueued asynchronously with a callback holding liveData. The observer is tied
                // to this activity's lifecycle, so it receives results only while the screen is
                // active.
                apiClient.apiService.resetPassword(token, email, password, passwordConfirmation).enqueue(new AuthCallback(liveData));
                liveData.observe(forget, new PasswordForgetObserver(forget, 3));
                return;
            }
            // Forwards the tap to the details screen's play button.
            case 5:
                ((MovieDetailsActivity)this.target).bindingHolder.playButton.performClick();
                return;
            case 6: {
                EditProfileActivity profileActivity = (EditProfileActivity)this.target;
                int requestCode = EditProfileActivity.REQUEST_CODE;
                // Sets up a gallery-only pick of PNG or JPEG images with cropping on, both crop
                // values at 1.0 and a maximum of 1080 by 1920; crop is set twice to the same
                // value.
                ImagePickerBuilder builder = new ImagePickerBuilder(profileActivity);
                builder.crop = true;
                builder.source = ImagePickerSource.GALLERY;
                builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                builder.maxWidth = 1080;
                builder.maxHeight = 1920;
                builder.cropX = 1.0F;
                builder.cropY = 1.0F;
                builder.crop = true;
                builder.start();
                return;
            }
            case 7: {
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity)this.target;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                // The started timer is stored on the activity. Another click cancels the running
                // timer and replaces the stored reference.
                if (episodeActivity.countdownTimer != null) {
                    episodeActivity.countdownTimer.cancel();
                }
                episodeActivity.countdownTimer = (new CountdownTimer(episodeActivity)).start();
                return;
            }
            case 8: {
                SettingsActivity settingsActivity = (SettingsActivity)this.target;
                int requestCode = SettingsActivity.REQUEST_CODE;
                // Feature 1 is no title. The dialog is cancelable and shows the GDPR text from the
                // app settings with accept and decline buttons.
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the width and
                // fits its content height.
                params.width = -1;
                params.height = -2;
                ((TextView)dialog.findViewById(R.id.tv_content)).setText(settingsActivity.settingsManager.getSettings().getGdprText());
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DismissClickListener3(dialog, 22));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissDialogClickListener(dialog, 13));
                dialog.show();
                // These sizes reach the window only here, after show().
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 9: {
                UserProfiles profiles = (UserProfiles)this.target;
                int requestCode = UserProfiles.REQUEST_CODE;
                profiles.startActivity(new Intent(profiles, BaseActivity.class));
                profiles.finish();
                return;
            }
            // Actions 10 to 12 and the default branch pass the target and the clicked view to a
            // static method on the target's own class.
            case 10:
                OtpErrorFragment.m((OtpErrorFragment)this.target, v);
                return;
            case 11:
                OtpPhoneFragment.n((OtpPhoneFragment)this.target, v);
                return;
            case 12:
                PayPalAddCardHeader.b((PayPalAddCardHeader)this.target, v);
                return;
            // Any action below 0 or above 12 ends here, so target must then be the policies link
            // view.
            default:
                PayPalPoliciesAndRightsLinkView.l((PayPalPoliciesAndRightsLinkView)this.target, v);
                return;
        }

    }
}
