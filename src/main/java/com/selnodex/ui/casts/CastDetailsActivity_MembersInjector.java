package com.selnodex.ui.casts;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of CastDetailsActivity from the app's component (the generated shape). */
public final class CastDetailsActivity_MembersInjector implements MembersInjector<CastDetailsActivity> {

    private final AppComponent c;

    public CastDetailsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(CastDetailsActivity instance) {
        instance.repository = c.get(c.repositoryProvider);
        instance.settingsManager = c.get(c.preferenceStoreProvider);
    }
}
