package com.selnodex.ui.animes;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of AnimeDetailsActivity from the app's component (the generated shape). */
public final class AnimeDetailsActivity_MembersInjector implements MembersInjector<AnimeDetailsActivity> {

    private final AppComponent c;

    public AnimeDetailsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(AnimeDetailsActivity instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        instance.settings = instance.settingsManager;
        instance.appConfig = instance.settingsManager;
        instance.appContext = instance.settingsManager;
        instance.prefs = instance.settingsManager;
        instance.userAgent = instance.settingsManager;
        instance.castSettings = instance.settingsManager;
        instance.authManager = c.get(c.downloadManagerProvider);
        instance.tokenManager = instance.authManager;
        instance.session = instance.authManager;
        instance.statusManager = c.get(c.profilePreferencesProvider);
        instance.preferences = c.get(c.sharedPreferencesProvider);
        instance.apiService = c.get(c.repositoryProvider);
        instance.repository = instance.apiService;
        instance.userRepository = c.get(c.apiClientProvider);
        instance.mediaRepository = c.get(c.mediaRepositoryProvider);
        instance.reviewApi = new com.selnodex.ui.animes.AnimeDetailsActivity.ReviewApi(c.apiServiceProvider.get());
        // The status-check flag: its preference key and the value a passed check stores.
        instance.statusFlagKey = (String) new app.di.NetworkFactory(c.module, 0).get();
        instance.statusFlagValue = (String) new app.di.ConfigFactory(c.module, 0).get();
    }
}
