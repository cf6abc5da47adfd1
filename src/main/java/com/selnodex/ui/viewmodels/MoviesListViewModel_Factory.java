package com.selnodex.ui.viewmodels;

import javax.inject.Provider;

import app.managers.ProfilePreferences;

import dagger.internal.Factory;

import repository.ApiService;

/**
 * Each get() calls both providers once and builds a new MoviesListViewModel. The order is
 * repository, profile preferences, matching the constructor.
 */
public final class MoviesListViewModel_Factory implements Factory {

    public final Provider<ApiService> repositoryProvider;
    public final Provider<ProfilePreferences> profilePreferencesProvider;

    public MoviesListViewModel_Factory(Provider<ApiService> repositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
    }

    @Override
    public final Object get() {
        ApiService apiService = this.repositoryProvider.get();
        ProfilePreferences profilePreferences = this.profilePreferencesProvider.get();
        return new MoviesListViewModel(apiService, profilePreferences);
    }
}
