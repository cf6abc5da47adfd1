// Stand-in for Stripe Android's PaymentSession (the Stripe SDK, a billing service, is not rebuilt
// here). It is reached only through library-internal cases merged into the app's dispatchers; it
// starts no payment and each handler does nothing.
package com.stripe.android;

public class PaymentSession {

    public static void a(PaymentSession session, PaymentSessionData data) {
    }

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }
}
