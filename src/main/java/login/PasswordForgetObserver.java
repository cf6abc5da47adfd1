package login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selnodex.R;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.login.PasswordForget;

import app.api.Resource;

/**
 * Result of the password reset on the "forgot password" screen (kind 3, the only one made): on
 * SUCCESS the user is told and sent back to the login screen; otherwise the reset form comes back.
 */
public final class PasswordForgetObserver implements Observer<Resource> {

    public final PasswordForget forget;
    public final int kind;

    public PasswordForgetObserver(PasswordForget forget, int kind) {
        this.forget = forget;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Resource resource) {
        if (resource != null && resource.status == Resource.Status2.SUCCESS) {
            Toast.makeText(forget, R.string.password_reset_done, Toast.LENGTH_SHORT).show();
            forget.startActivity(new Intent(forget, LoginActivity.class));
            forget.finish();
            return;
        }
        forget.binding.progress.setVisibility(View.GONE);
        forget.binding.form.setVisibility(View.VISIBLE);
        forget.binding.tokenLayout.setError(forget.getString(R.string.password_reset_failed));
    }
}
