/*
 * Copies five dependencies from the app component into a LoginActivity's public fields. It must
 * run before the activity's onCreate, which reads preferences and settingsManager directly and
 * authRepository inside its view-model factory.
 */
package com.selnodex.ui.login;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of LoginActivity from the app's component (the generated shape). */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final AppComponent c;

    public LoginActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        instance.authManager = c.get(c.downloadManagerProvider);
        instance.authRepository = c.apiClientProvider.get();
        instance.userStore = c.get(c.profilePreferencesProvider);
        instance.settingsManager = c.preferenceStoreProvider.get();
        instance.preferences = c.get(c.sharedPreferencesProvider);
    }
}
