package com.selnodex.ui.payment;

import androidx.lifecycle.Observer;

import app.dialogs.ObserverRouter;

/**
 * The card payment that PaymentDetails opens: {@link Payment}'s form and Stripe flow, with the
 * outcome shown by ObserverRouter kind 6 (the payment form comes back on a refusal).
 */
public class PaymentStripe extends Payment {

    public static final int REQUEST_CODE = 5;

    @Override
    protected Observer resultObserver() {
        return new ObserverRouter(this, 6);
    }
}
