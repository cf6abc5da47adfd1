// Stand-in for Stripe Android's PaymentFlowResult (the Stripe SDK, a billing service, is not
// rebuilt here). Only its Unvalidated type is named, by the app's merged dispatcher casts; it
// carries no data.
package com.stripe.android.payments;

public class PaymentFlowResult {

    public static class Unvalidated {
    }
}
