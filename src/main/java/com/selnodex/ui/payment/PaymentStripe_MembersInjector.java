package com.selnodex.ui.payment;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of PaymentStripe from the app's component (the generated shape). */
public final class PaymentStripe_MembersInjector implements MembersInjector<PaymentStripe> {

    private final AppComponent c;

    public PaymentStripe_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(PaymentStripe instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
    }
}
