package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selnodex.ui.splash.SplashActivity;

import app.home.EmailVerifyObserver;

/**
 * The "restart" button of the home screen's email-verification notice (kind 1, the only caller):
 * starts the app over from the splash screen, which reloads the account, and closes this one.
 */
public final class RestartClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public RestartClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = ((EmailVerifyObserver) this.target).fragment.requireActivity();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
