// Stand-in for Stripe Android's PaymentMethod (the Stripe SDK, a billing service, is not rebuilt
// here): the payment method that Stripe.createPaymentMethod reports. It carries only its id.
package com.stripe.android.model;

public class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
