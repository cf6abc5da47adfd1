/*
 * A Dagger factory for CastersViewModel. On each get call it asks its three providers for an
 * ApiService, a RemoteApi and an AppContext, in that order. It then returns a new CastersViewModel
 * built with no arguments. get returns Object, so the caller casts the result.
 */
package com.selnodex.ui.viewmodels;

import api.RemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiService;

import core.AppContext;

public final class CastersViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<RemoteApi> serviceProvider;
    public final Provider<AppContext> sessionProvider;

    public CastersViewModel_Factory(Provider<ApiService> repositoryProvider, Provider<RemoteApi> serviceProvider, Provider<AppContext> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.repositoryProvider.get();
        RemoteApi remoteApi = this.serviceProvider.get();
        AppContext appContext = this.sessionProvider.get();
        return new CastersViewModel();
    }
}
