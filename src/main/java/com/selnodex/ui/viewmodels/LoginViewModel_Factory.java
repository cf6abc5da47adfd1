/*
 * A Dagger factory that builds a new LoginViewModel on each get call. It passes the ApiClient that
 * its provider returns at that moment.
 */
package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.api.ApiClient;

public final class LoginViewModel_Factory implements Factory {

    public final Provider<ApiClient> authRepositoryProvider;

    public LoginViewModel_Factory(Provider<ApiClient> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient authRepository = this.authRepositoryProvider.get();
        return new LoginViewModel(authRepository);
    }
}
