package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.payment.Payment;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.splash.SplashActivity;

import app.home.EmailVerifyObserver;

/**
 * A button that leads on to the account's screens, chosen by kind. Kind 1: the drawer header's
 * profile button opens the profile editor. Kind 3: the "start watching" button of the successful
 * payment dialog starts the app over from the splash screen, which reloads the account with its
 * new subscription, and closes the payment screens.
 */
public final class StartWatchingListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public StartWatchingListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Activity activity = ((EmailVerifyObserver) target).fragment.requireActivity();
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            }
            case 3:
            default: {
                Payment payment = (Payment) target;
                Intent intent = new Intent(payment, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                payment.startActivity(intent);
                payment.finish();
                return;
            }
        }
    }
}
