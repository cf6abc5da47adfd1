/*
 * RxJava observer for the login request that stores a received LoginResponse through the
 * activity's authManager and then calls onLoginSuccess. On error it shows the login form again,
 * hides the progress bar and opens a login error dialog; subscribe and complete events do nothing.
 */
package listeners;

import android.annotation.SuppressLint;

import app.ui.DialogHelper;

import com.selnodex.ui.login.LoginActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.model4.LoginResponse;

import org.jetbrains.annotations.NotNull;

public final class LoginSubscriber implements Observer {
    public final LoginActivity activity;

    // Subscription handle; not kept.
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) { }

    // Receives the login response.
    @Override
    public final void onNext(@NotNull Object response) {
        LoginResponse loginResponse = (LoginResponse) response;
        LoginActivity loginActivity = activity;

        // The response is saved before onLoginSuccess runs, so that step can read the stored
        // login.
        loginActivity.authManager.saveLogin(loginResponse);
        loginActivity.onLoginSuccess();
    }

    @Override
    public final void onComplete() { }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable throwable) {
        LoginActivity loginActivity = activity;
        // 0 is VISIBLE and 8 is GONE, returning the screen from its loading state to the form.
        loginActivity.binding.loginLayout.setVisibility(0);
        loginActivity.binding.progressBar.setVisibility(8);

        DialogHelper.showLoginError(loginActivity);
    }

    public LoginSubscriber(LoginActivity activity) {
        this.activity = activity;
    }
}
