package com.selnodex.ui.payment;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of Payment from the app's component (the generated shape). */
public final class Payment_MembersInjector implements MembersInjector<Payment> {

    private final AppComponent c;

    public Payment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(Payment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
    }
}
