// Stand-in for Stripe Android's PaymentOptionResult (the Stripe SDK, a billing service, is not
// rebuilt here). An empty value type named by the app's merged dispatcher casts; it carries no
// data.
package com.stripe.android.paymentsheet;

public class PaymentOptionResult {
}
