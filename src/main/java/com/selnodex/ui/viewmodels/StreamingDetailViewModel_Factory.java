package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import core.AppContext;

import dagger.internal.Factory;

import repository.ApiService;

/**
 * Each get() calls both providers once and builds a new StreamingDetailViewModel. The order is
 * repository, settings, matching the constructor.
 */
public final class StreamingDetailViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<AppContext> settingsProvider;

    public StreamingDetailViewModel_Factory(Provider<ApiService> repositoryProvider, Provider<AppContext> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.repositoryProvider.get();
        AppContext appContext = this.settingsProvider.get();
        return new StreamingDetailViewModel(apiService, appContext);
    }
}
