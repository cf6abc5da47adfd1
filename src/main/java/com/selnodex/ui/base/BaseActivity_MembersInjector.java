package com.selnodex.ui.base;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of BaseActivity from the app's component (the generated shape). */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final AppComponent c;

    public BaseActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        instance.settingsManager = c.preferenceStoreProvider.get();
        instance.authManager = c.get(c.profilePreferencesProvider);
    }
}
