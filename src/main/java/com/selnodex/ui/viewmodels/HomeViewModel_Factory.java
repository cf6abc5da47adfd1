package com.selnodex.ui.viewmodels;

import cj.a_2;

import eh.d_2;

import repository.ApiService;

import session.AppContext;

public final class HomeViewModel_Factory implements d_2 {
    public final a_2<ApiService> serviceProvider;
    public final a_2<AppContext> sessionProvider;

    public HomeViewModel_Factory(a_2<ApiService> serviceProvider, a_2<AppContext> sessionProvider) {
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
