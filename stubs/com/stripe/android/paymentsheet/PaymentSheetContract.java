// Stand-in for Stripe Android's PaymentSheetContract (the Stripe SDK, a billing service, is not
// rebuilt here). Only its Args type is named, by the app's merged dispatcher casts; it carries no
// data.
package com.stripe.android.paymentsheet;

public class PaymentSheetContract {

    public static class Args {
    }
}
