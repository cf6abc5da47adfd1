/*
 * A Dagger factory that builds a new AnimeViewModel on every get call. At that moment it takes the
 * repository, API service and session from their providers. get returns Object, so the caller
 * casts the result.
 */
package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiService;
import repository.ContentFactory;

import core.AppContext;

public final class AnimeViewModel_Factory implements Factory {

    public final Provider<ContentFactory> repositoryProvider;
    public final Provider<ApiService> serviceProvider;
    public final Provider<AppContext> sessionProvider;

    public AnimeViewModel_Factory(Provider<ContentFactory> repositoryProvider, Provider<ApiService> serviceProvider, Provider<AppContext> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The three providers are asked again on each call. Whether two view models share these
        // objects therefore depends on how the providers are scoped.
        ContentFactory contentFactory = this.repositoryProvider.get();
        ApiService apiService = this.serviceProvider.get();
        AppContext appContext = this.sessionProvider.get();
        return new AnimeViewModel(contentFactory, apiService, appContext);
    }
}
