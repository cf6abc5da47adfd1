package com.selnodex.ui.moviedetails;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of MovieDetailsActivity from the app's component (the generated shape). */
public final class MovieDetailsActivity_MembersInjector implements MembersInjector<MovieDetailsActivity> {

    private final AppComponent c;

    public MovieDetailsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(MovieDetailsActivity instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        instance.settings = instance.settingsManager;
        instance.authManager = c.get(c.profilePreferencesProvider);
        instance.sharedPreferences = instance.authManager;
        instance.prefs = c.get(c.sharedPreferencesProvider);
        instance.apiService = c.get(c.repositoryProvider);
        instance.mediaRepository = instance.apiService;
        instance.favoriteRepository = instance.apiService;
        // Whether a VPN is up, as the anti-VPN rule of Play reads it (MiscFactory kind 0).
        instance.vpnActive = (Boolean) new app.di.MiscFactory(c.module, 0).get();
    }
}
