/*
 * Fills each of SettingsActivity's five injected fields from the AppComponent kept in c: two take
 * their provider's get directly, and the other three pass their provider to the component's own
 * get.
 */
package com.selnodex.ui.settings;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of SettingsActivity from the app's component (the generated shape). */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {

    private final AppComponent c;

    public SettingsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        instance.settingsManager = c.preferenceStoreProvider.get();
        instance.mediaRepository = c.repositoryProvider.get();
        instance.authManager = c.get(c.downloadManagerProvider);
        instance.userStore = c.get(c.profilePreferencesProvider);
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
    }
}
