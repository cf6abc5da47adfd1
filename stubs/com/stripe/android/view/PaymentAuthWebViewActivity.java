// Stand-in for Stripe Android's PaymentAuthWebViewActivity (the Stripe SDK, a billing service, is
// not rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

public class PaymentAuthWebViewActivity {

    public static void n(PaymentAuthWebViewActivity activity, Boolean value) {
    }
}
