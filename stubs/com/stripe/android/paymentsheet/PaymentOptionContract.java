// Stand-in for Stripe Android's PaymentOptionContract (the Stripe SDK, a billing service, is not
// rebuilt here). Only its Args type is named, by the app's merged dispatcher casts; it carries no
// data.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {

    public static class Args {
    }
}
