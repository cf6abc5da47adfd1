/*
 * Routes a click to one of fourteen actions chosen by the kind number, with a single untyped
 * target cast inside the branch. Some branches start activities or open dialogs, some re-trigger
 * another button's click, two submit requests (login email, profile creation) whose results come
 * back through observers, and kinds 9 to 12 plus default forward the click to a static method of
 * the target's class. Only kind 5 keeps state between clicks.
 */
package app.listeners;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.devices.UserDevicesManagement;
import com.selnodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.payment.Payment;
import com.selnodex.ui.users.UserProfiles;
import com.facebook.internal.WebDialog;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Objects;

import detailviews.DetailsViewHolder;

import app.ui.listeners.AddDownloadDialog;

import alerts.DialogResult;
import inputdialog.ResultCode;

import app.api.ApiClient;

import listeners.ActivityEventObserver;

import profiles.ProfilePickerDialog;

import app.stream.AnimeEpisodeHandler;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import userprofiles.ProfileAddObserver;

public final class ViewActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    /** The access-code observer of the last tap (kind 5); replaced by the next tap's. */
    private ActivityEventObserver emailObserver;

    /**
     * Takes target before kind, the reverse of the field order; a target of the wrong type for the
     * kind fails with ClassCastException on click.
     */
    public ViewActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                UserDevicesManagement activity =
                        (UserDevicesManagement) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                break;
            }
            case 1: {
                // Dismiss
                AddDownloadDialog dialog =
                        (AddDownloadDialog) target;
                new Intent();
                ResultCode result = ResultCode.OK;
                // An in-flight fetch task is cancelled, with interruption allowed, before the
                // dialog closes; a null task skips straight to the dismiss.
                AsyncTask task = dialog.viewModel.fetchTask;
                if (task != null) {
                    task.cancel(true);
                }
                dialog.alertDialog.dismiss();
                break;
            }
            case 2: {
                // Create folder
                FileManagerDialog activity =
                        (FileManagerDialog) target;
                // The tag lookup keeps repeated taps from stacking a second folder-name dialog
                // while one is already attached to the fragment manager.
                if (activity.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    activity.inputNameDialog = DialogResult.newInstance(
                            activity.getString(R.string.dialog_new_folder_title),
                            null, R.layout.dialog_text_input,
                            activity.getString(R.string.ok),
                            activity.getString(R.string.cancel), false);
                    activity.inputNameDialog.show(activity.getSupportFragmentManager(), "input_name_dialog");
                }
                break;
            }
            case 3: {
                AnimeEpisodeHandler.DetailFragmentHolder holder =
                        (AnimeEpisodeHandler.DetailFragmentHolder) target;
                // Cases 3, 4 and 7 reuse an existing button's click handling through performClick
                // instead of repeating its logic.
                holder.binding.actionButton.performClick();
                break;
            }
            case 4: {
                DetailsViewHolder holder =
                        (DetailsViewHolder) target;
                holder.binding.actionButton.performClick();
                break;
            }
            case 5: {
                // Login
                LoginActivity activity =
                        (LoginActivity) target;
                String email = activity.binding.emailLayout.getEditText()
                        .getText().toString();

                // The previous tap's observer is removed before a new one is added, so each
                // emailResult emission is handled once, by the observer holding the latest email.
                if (emailObserver != null) {
                    activity.viewModel.emailResult.removeObserver(emailObserver);
                }
                activity.viewModel.submitEmail(email);
                emailObserver = new ActivityEventObserver(activity, email, 0);
                activity.viewModel.emailResult.observe(activity, emailObserver);
                break;
            }
            case 6: {
                Payment activity =
                        (Payment) target;
                // The pay button is hidden and the progress bar shown before the Stripe call, so
                // the button cannot be tapped again while the payment method is created;
                // PaymentMethodCallback receives the outcome.
                activity.binding.payButton.setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams params = activity.binding.cardInputWidget.getPaymentMethodCreateParams();
                activity.binding.cardInputWidget.setCardHint("12121");
                activity.stripe.createPaymentMethod(params, new Payment.PaymentMethodCallback(activity));
                break;
            }
            case 7: {
                ProfilePickerDialog activity =
                        (ProfilePickerDialog) target;
                // State is reset first so the confirm button's handler runs on cleared state.
                activity.resetState();
                activity.binding.confirmButton.performClick();
                break;
            }
            case 8: {
                UserProfiles activity =
                        (UserProfiles) target;
                ApiClient api = activity.apiClient;
                EditText currentProfile_editText = activity.binding.profileNameInput.getEditText();
                // Fails fast with NullPointerException if the profile input layout has no
                // EditText, before any request is made.
                Objects.requireNonNull(currentProfile_editText);
                String userProfile_name = currentProfile_editText.getText().toString();
                // Profile creation runs on the IO scheduler, and ProfileAddObserver receives the
                // response on the main thread.
                api.service.createProfile(userProfile_name)
                        .subscribeOn(Schedulers.io())/*chiamata va su un thread differente dal main*/
                        .observeOn(AndroidSchedulers.mainThread())/*result da emetere sul main*/
                        .subscribe(new ProfileAddObserver(activity));
                break;
            }
            // Kinds 9 to 12 forward the target and the clicked view to a static method on the
            // target's class, leaving all behavior to that method.
            case 9:
                WebDialog.a((WebDialog) target, view);
                break;
            case 10:
                OtpPhoneFragment.q((OtpPhoneFragment) target, view);
                break;
            case 11:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) target, view);
                break;
            case 12:
                ChallengeFragment.r((ChallengeFragment) target, view);
                break;
            // Any kind not listed, negative values included, lands here, so its target must be a
            // PaymentMethodsAdapter.
            default: {
                PaymentMethodsAdapter.c((PaymentMethodsAdapter) target, view);
            }
        }
    }
}
