package com.selnodex.ui.viewmodels;

import api.RemoteApi;

import cj.a_2;

import eh.d_2;

import repository.ApiService;

import session.AppContext;

public final class CastersViewModel_Factory implements d_2 {

    public final a_2<ApiService> repositoryProvider;
    public final a_2<RemoteApi> serviceProvider;
    public final a_2<AppContext> sessionProvider;

    public CastersViewModel_Factory(a_2<ApiService> repositoryProvider, a_2<RemoteApi> serviceProvider, a_2<AppContext> sessionProvider) {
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
