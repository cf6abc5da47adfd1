package com.selnodex.ui.seriedetails;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of SerieDetailsActivity from the app's component (the generated shape). */
public final class SerieDetailsActivity_MembersInjector implements MembersInjector<SerieDetailsActivity> {

    private final AppComponent c;

    public SerieDetailsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectMembers(SerieDetailsActivity instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        instance.repository = c.get(c.repositoryProvider);
        instance.mediaRepository = c.get(c.mediaRepositoryProvider);
        instance.authManager = c.get(c.profilePreferencesProvider);
        instance.tokenManager = c.get(c.downloadManagerProvider);
        instance.sharedPreferences = c.get(c.sharedPreferencesProvider);
        // The app's reading of the stored status flag, read when the screen opens and on each
        // season pick.
        instance.stateProvider = (javax.inject.Provider<Boolean>) new app.di.LocalDataFactory(c.module, c.applicationProvider, 2);
    }
}
