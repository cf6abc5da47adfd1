package com.selnodex.ui.login;

import app.model4.LoginResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Logs the answer of a login made for {@link LoginActivity.LoginListener}; it holds no screen, so
 * it keeps nothing (the login screen's own form goes through listeners.LoginSubscriber).
 */
public final class LoginObserver implements Observer<LoginResponse> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(LoginResponse response) {
        Timber.i("Login answered for user %s", response.getId());
    }

    @Override
    public void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
