// Stand-in for Stripe Android's BaseAddPaymentMethodFragment (the Stripe SDK, a billing service, is
// not rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet;

public class BaseAddPaymentMethodFragment {

    public static void m(BaseAddPaymentMethodFragment fragment, Boolean value) {
    }
}
