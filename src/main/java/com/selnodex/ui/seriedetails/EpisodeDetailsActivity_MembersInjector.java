package com.selnodex.ui.seriedetails;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of EpisodeDetailsActivity from the app's component (the generated shape). */
public final class EpisodeDetailsActivity_MembersInjector implements MembersInjector<EpisodeDetailsActivity> {

    private final AppComponent c;

    public EpisodeDetailsActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(EpisodeDetailsActivity instance) {
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        instance.authManager = c.get(c.profilePreferencesProvider);
    }
}
