/*
 * A Dagger factory that builds a new GenresViewModel on each get call. It passes the ApiService,
 * RemoteApi and AppContext that its providers return at that moment. That constructor builds every
 * source factory and pager, so each get call sets up all of the pagers.
 */
package com.selnodex.ui.viewmodels;

import api.RemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiService;

import core.AppContext;

public final class GenresViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<RemoteApi> serviceProvider;
    public final Provider<AppContext> sessionProvider;

    public GenresViewModel_Factory(Provider<ApiService> repositoryProvider, Provider<RemoteApi> serviceProvider, Provider<AppContext> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ApiService service = this.repositoryProvider.get();
        RemoteApi remoteApi = this.serviceProvider.get();
        AppContext appContext = this.sessionProvider.get();
        // The argument order matches the constructor: service, remote API, then settings.
        return new GenresViewModel(service, remoteApi, appContext);
    }
}
