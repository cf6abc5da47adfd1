/*
 * On click, asks the API to resend the confirmation email and shows a dialog. A fresh LiveData
 * receives the reply through ResendMailObserver. ConfirmationMailObserver watches that LiveData
 * for the fragment's view lifecycle and updates the button, layout and icon. The dialog's close
 * button is wired to AdPlaybackClickListener type 0 before the dialog is shown.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ResendMailObserver;

import com.selnodex.R;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final EmailVerifyObserver host;
    public final Button actionButton;
    public final LinearLayout layout;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    public final WindowManager.LayoutParams layoutParams;

    public DialogOpenClickListener(EmailVerifyObserver host, Button actionButton, LinearLayout layout, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.host = host;
        this.actionButton = actionButton;
        this.layout = layout;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        EmailVerifyObserver _this = this.host;
        Button button = this.actionButton;
        LinearLayout unverified = this.layout;
        ImageButton iconButton = this.imageButton;
        HomeFragment2 fragment = _this.fragment;
        ApiClient apiClient = fragment.loginViewModel.apiClient;
        // A new LiveData is made on each click, so each click starts its own request with its own
        // observer.
        MutableLiveData resendConfirmMail = new MutableLiveData<>();
        apiClient.service.resendEmail().enqueue(new ResendMailObserver(resendConfirmMail));
        // Bound to the view lifecycle owner, so the observer is removed when the fragment's view
        // is destroyed.
        resendConfirmMail.observe(fragment.getViewLifecycleOwner(), new ConfirmationMailObserver(_this, button, unverified, iconButton));

        Dialog dialog = this.dialog;
        // The argument order TextView, Button, ImageButton matches the casts in
        // AdPlaybackClickListener case 0.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new AdPlaybackClickListener(0, textView, actionButton, imageButton));
        dialog.show();
        // The window attributes are applied only after show().
        dialog.getWindow().setAttributes(layoutParams);
    }
}
