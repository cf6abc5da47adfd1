// Stand-in for Stripe Android's AddPaymentMethodActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import dj.m_2;

public class AddPaymentMethodActivity {

    public static void n(AddPaymentMethodActivity activity, m_2 result) {
    }
}
