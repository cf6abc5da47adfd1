/*
 * Lifecycle observer that shares one class across three callbacks, with kind choosing the body run
 * on each emitted value. For kind 0 the target is a LoginActivity, the payload a String code and
 * the value a FavoriteResult: a "match" status stores the code and swaps in the login layout, and
 * anything else shows a toast. Kind 1 passes the activity, Args payload and event to
 * PaymentOptionsActivity.E, and any other kind passes them to PaymentSheetActivity.L.
 */
package listeners;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.ui.AppConfig;

import com.selnodex.R;
import com.selnodex.ui.login.LoginActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import model.FavoriteResult;

public final class ActivityEventObserver implements Observer {
    /**
     * 0 for login, 1 for payment options; every other value takes the default branch.
     */
    public final int kind;
    public final AppCompatActivity activity;
    public final Object payload;

    // kind selects which of the bound observer bodies runs
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object payload = this.payload;
        AppCompatActivity activity = this.activity;
        switch (kind) {
			case 0: {
                LoginActivity loginActivity = (LoginActivity) activity;
                String code = (String) payload;
                FavoriteResult result = (FavoriteResult) value;

                int requestCode = LoginActivity.REQUEST_CODE;
                loginActivity.getClass();

                // A null result or any status other than "match" takes the toast branch.
                if (result != null && result.getStatus().equals("match")) {
                    loginActivity.editor = loginActivity.preferences.edit();
                    loginActivity.editor.putString(AppConfig.ACCESS_CODE_KEY, code);
                    // The code is stored under ACCESS_CODE_KEY before the layouts are swapped.
                    loginActivity.editor.apply();

                    // 8 is GONE and 0 is VISIBLE: the access-code form hides and the login form
                    // appears.
                    loginActivity.binding.accessCodeLayout.setVisibility(8);
                    loginActivity.binding.loginLayout.setVisibility(0);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(loginActivity, R.string.access_code, 0).show();
                }
            } break;

            case 1: {
                PaymentOptionsActivity.E((PaymentOptionsActivity) activity,
                        (PaymentOptionContract.Args) payload,
                        (BaseSheetViewModel.Event) value);
            } break;

            default: {
                // The casts assume the matching activity and payload; a mismatched pair built with
                // another kind throws ClassCastException here.
                PaymentSheetActivity.L((PaymentSheetActivity) activity,
                        (PaymentSheetContract.Args) payload,
                        (BaseSheetViewModel.Event) value);
            } break;
        }
    }

    /**
     * Argument order is activity, payload, kind, unlike ObserverDispatcher.
     */
    public ActivityEventObserver(AppCompatActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }
}
