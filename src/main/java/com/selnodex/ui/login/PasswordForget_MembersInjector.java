package com.selnodex.ui.login;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of PasswordForget from the app's component (the generated shape). */
public final class PasswordForget_MembersInjector implements MembersInjector<PasswordForget> {

    private final AppComponent c;

    public PasswordForget_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(PasswordForget instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.sessionStore = c.get(c.downloadManagerProvider);
    }
}
