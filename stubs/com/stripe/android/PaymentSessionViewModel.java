// Stand-in for Stripe Android's PaymentSessionViewModel (the Stripe SDK, a billing service, is not
// rebuilt here). Only its NetworkState type is named, by the app's merged dispatcher casts.
package com.stripe.android;

public class PaymentSessionViewModel {

    public static class NetworkState {
    }
}
