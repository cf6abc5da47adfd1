package com.selnodex.ui.splash;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of SplashActivity from the app's component (the generated shape). */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final AppComponent c;

    public SplashActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        instance.apiService = (app.api.ApiService) new app.di.ConfigFactory(c.module, 1).get();
    }
}
