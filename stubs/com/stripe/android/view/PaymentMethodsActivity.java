// Stand-in for Stripe Android's PaymentMethodsActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import dj.m_2;

public class PaymentMethodsActivity {

    public static void p(PaymentMethodsActivity activity, m_2 result) {
    }

    public static void q(PaymentMethodsActivity activity, Boolean value) {
    }
}
