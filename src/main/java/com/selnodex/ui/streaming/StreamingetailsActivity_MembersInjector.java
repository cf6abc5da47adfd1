package com.selnodex.ui.streaming;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of StreamingetailsActivity from the app's component (the generated shape). */
public final class StreamingetailsActivity_MembersInjector implements MembersInjector<StreamingetailsActivity> {

    private final AppComponent c;

    public StreamingetailsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(StreamingetailsActivity instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        instance.settings = instance.settingsManager;
        instance.sharedPreferences = c.get(c.sharedPreferencesProvider);
        instance.prefs = instance.sharedPreferences;
        // The status-check flag: its key and the value a failed check stores, read as the app
        // reads them; verified is the app's own reading of the flag.
        instance.prefKey = (String) new app.di.NetworkFactory(c.module, 0).get();
        instance.prefDefault = app.di.AppModule.getSecondaryKey();
        instance.verified = (Boolean) new app.di.LocalDataFactory(c.module, c.applicationProvider, 2).get();
        instance.authManager = c.get(c.profilePreferencesProvider);
        instance.premiumStatus = instance.authManager;
        instance.tokenManager = c.get(c.downloadManagerProvider);
        instance.apiService = c.get(c.repositoryProvider);
        instance.mediaRepository = c.get(c.mediaRepositoryProvider);
    }
}
