package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiService;

/** Each get() builds a new UpcomingViewModel on the repository its provider gives. */
public final class UpcomingViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;

    public UpcomingViewModel_Factory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.repositoryProvider.get();
        return new UpcomingViewModel(apiService);
    }
}
