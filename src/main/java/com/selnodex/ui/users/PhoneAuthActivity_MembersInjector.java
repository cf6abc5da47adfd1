package com.selnodex.ui.users;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of PhoneAuthActivity from the app's component (the generated shape). */
public final class PhoneAuthActivity_MembersInjector implements MembersInjector<PhoneAuthActivity> {

    private final AppComponent c;

    public PhoneAuthActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(PhoneAuthActivity instance) {
        instance.apiClient = c.apiClientProvider.get();
    }
}
