package com.selnodex.ui.viewmodels;

import api.RemoteApi;

import cj.a_2;

import eh.d_2;

import repository.ApiService;

import session.AppContext;

public final class GenresViewModel_Factory implements d_2 {

    public final a_2<ApiService> repositoryProvider;
    public final a_2<RemoteApi> serviceProvider;
    public final a_2<AppContext> sessionProvider;

    public GenresViewModel_Factory(a_2<ApiService> repositoryProvider, a_2<RemoteApi> serviceProvider, a_2<AppContext> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The provider order must match the constructor. repositoryProvider supplies the ApiService
     * stored as service, and serviceProvider supplies the RemoteApi that every source factory is
     * built with.
     */
    @Override
    public final Object get() {
        ApiService service = this.repositoryProvider.get();
        RemoteApi remoteApi = this.serviceProvider.get();
        AppContext appContext = this.sessionProvider.get();
        return new GenresViewModel(service, remoteApi, appContext);
    }
}
