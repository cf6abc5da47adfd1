package com.selnodex.ui.viewmodels;

import cj.a_2;

import eh.d_2;

import repository.ApiClient;

public final class LoginViewModel_Factory implements d_2 {

    public final a_2<ApiClient> authRepositoryProvider;

    public LoginViewModel_Factory(a_2<ApiClient> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient authRepository = this.authRepositoryProvider.get();
        return new LoginViewModel(authRepository);
    }
}
