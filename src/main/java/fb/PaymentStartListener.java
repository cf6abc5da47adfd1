package fb;

import android.content.Intent;
import android.view.View;

import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.payment.PaymentDetails;

/**
 * The "start watching" button of the successful payment dialog (kind 5): opens the main screen
 * over a cleared task and closes the payment screen.
 */
public final class PaymentStartListener implements View.OnClickListener {

    public final PaymentDetails details;
    public final int kind;

    public PaymentStartListener(PaymentDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(details, BaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        details.startActivity(intent);
        details.finish();
    }
}
