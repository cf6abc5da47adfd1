package com.selnodex.ui.payment;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of PaymentDetails from the app's component (the generated shape). */
public final class PaymentDetails_MembersInjector implements MembersInjector<PaymentDetails> {

    private final AppComponent c;

    public PaymentDetails_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(PaymentDetails instance) {
        instance.repository = c.repositoryProvider.get();
    }
}
