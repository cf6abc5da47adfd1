/*
 * Finishes phone verification once the sign-in task completes. A failed task or a missing
 * signed-in user shows the invalid-code toast and stops. Otherwise the user's phone number is sent
 * with updatePhone, the request runs on the IO scheduler and its result returns on the main
 * thread. There, success shows a toast and closes the activity, while an error is logged and shown
 * with the same invalid-code toast.
 */
package auth;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.selnodex.R;
import com.selnodex.ui.users.PhoneAuthActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * End of the phone check: a signed-in number is stored on the account (account/phone/update) and
 * the screen closes; a refused code is told in a toast.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {

    public final PhoneAuthActivity activity;

    public SignInCompleteListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        FirebaseUser user = task.isSuccessful() ? activity.firebaseAuth.getCurrentUser() : null;
        if (user == null) {
            Toast.makeText(activity, R.string.phone_code_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.apiClient.api.updatePhone(user.getPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    Toast.makeText(activity, R.string.phone_verified, Toast.LENGTH_SHORT).show();
                    activity.finish();
                }, error -> {
                    Timber.i("In onError()%s", error.getMessage());
                    Toast.makeText(activity, R.string.phone_code_invalid, Toast.LENGTH_SHORT).show();
                });
    }
}
