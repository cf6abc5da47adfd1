/*
 * A Dagger factory that builds a new HomeViewModel on each get call. It asks its providers for the
 * ApiService and the AppContext at that moment. get returns Object, so the caller casts the
 * result.
 */
package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiService;

import core.AppContext;

public final class HomeViewModel_Factory implements Factory {
    public final Provider<ApiService> serviceProvider;
    public final Provider<AppContext> sessionProvider;

    public HomeViewModel_Factory(Provider<ApiService> serviceProvider, Provider<AppContext> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.serviceProvider.get();
        AppContext appContext = this.sessionProvider.get();
        return new HomeViewModel(apiService, appContext);
    }
}
