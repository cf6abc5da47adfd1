/*
 * Handles the result of a resend-confirmation-mail request. On SUCCESS it shows the button and
 * icon, hides the layout, and shows a toast with the user's email. Any other status shows an error
 * toast instead.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.ui.AppUtils;

import com.selnodex.R;

public final class ConfirmationMailObserver implements Observer {
    public final EmailVerifyObserver host;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;

    public ConfirmationMailObserver(EmailVerifyObserver host, Button button, LinearLayout layout, ImageButton imageButton) {
        this.host = host;
        this.button = button;
        this.layout = layout;
        this.imageButton = imageButton;

    }

    @Override
    public final void onChanged(Object object) {
        Resource resource = (Resource) object;
        EmailVerifyObserver _this = this.host;
        // Every status other than SUCCESS takes the else branch, so no view changes there.
        if (resource.status == Resource.Status2.SUCCESS) {
            button.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.GONE);
            this.imageButton.setVisibility(View.VISIBLE);
            // The email is appended directly after the resource string, with no separator added
            // here.
            AppUtils.showToast(_this.fragment.requireActivity(), _this.fragment.requireActivity().getString(R.string.rest_confirmation_mail) + _this.fragment.appPrefs.getUser().getEmail());

        } else {
            // The toast shows the string form of the ERROR constant, not any message carried by
            // the resource.
            AppUtils.showToast(_this.fragment.requireActivity(), Resource.Status2.ERROR.toString());
        }
    }
}
