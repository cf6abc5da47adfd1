package com.selnodex.ui.viewmodels;

import cj.a_2;

import eh.d_2;

import repository.ApiService;
import repository.ContentFactory;

import session.AppContext;

/**
 * Each get() calls every provider once and builds a new AnimeViewModel. The order is repository,
 * service, session, matching the constructor.
 */
public final class AnimeViewModel_Factory implements d_2 {

    public final a_2<ContentFactory> repositoryProvider;
    public final a_2<ApiService> serviceProvider;
    public final a_2<AppContext> sessionProvider;

    public AnimeViewModel_Factory(a_2<ContentFactory> repositoryProvider, a_2<ApiService> serviceProvider, a_2<AppContext> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ContentFactory contentFactory = this.repositoryProvider.get();
        ApiService apiService = this.serviceProvider.get();
        AppContext appContext = this.sessionProvider.get();
        return new AnimeViewModel(contentFactory, apiService, appContext);
    }
}
