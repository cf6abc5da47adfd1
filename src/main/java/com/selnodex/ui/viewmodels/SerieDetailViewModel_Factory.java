package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import app.managers.DownloadManager;

import dagger.internal.Factory;

import repository.ApiService;

/**
 * Each get() calls both providers once and builds a new SerieDetailViewModel. The order is
 * repository, sign-in store, matching the constructor.
 */
public final class SerieDetailViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<DownloadManager> tokenManagerProvider;

    public SerieDetailViewModel_Factory(Provider<ApiService> repositoryProvider, Provider<DownloadManager> tokenManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.repositoryProvider.get();
        DownloadManager tokenManager = this.tokenManagerProvider.get();
        return new SerieDetailViewModel(apiService, tokenManager);
    }
}
