package eb;

import android.content.Intent;
import android.view.View;

import com.selnodex.ui.payment.PaymentPaypal;
import com.selnodex.ui.splash.SplashActivity;

import lb.DialogHolder;

/**
 * A button of a screen, chosen by kind. Kind 2: the button beside the genre spinner of a
 * {@link DialogHolder} opens the spinner's list. Kind 4: the "start watching" button of the
 * successful payment dialog on the PayPal screen starts the app over from the splash screen,
 * which reloads the account with its new subscription, and closes the payment screen.
 */
public final class IndexClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public IndexClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                ((DialogHolder) target).binding.spinner.performClick();
                return;
            }
            case 4:
            default: {
                PaymentPaypal activity = (PaymentPaypal) target;
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
