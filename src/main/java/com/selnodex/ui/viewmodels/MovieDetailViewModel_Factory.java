package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import app.managers.DownloadManager;

import dagger.internal.Factory;

import repository.ApiService;

/**
 * Each get() calls both providers once and builds a new MovieDetailViewModel. The order is
 * repository, sign-in store, matching the constructor.
 */
public final class MovieDetailViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<DownloadManager> authManagerProvider;

    public MovieDetailViewModel_Factory(Provider<ApiService> repositoryProvider, Provider<DownloadManager> authManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.repositoryProvider.get();
        DownloadManager authManager = this.authManagerProvider.get();
        return new MovieDetailViewModel(apiService, authManager);
    }
}
