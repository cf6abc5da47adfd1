// Stand-in for Stripe Android's PaymentFlowActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import java.util.List;

public class PaymentFlowActivity {

    public static void n(PaymentFlowActivity activity, List list, payment.PaymentState state) {
    }

    public static void o(PaymentFlowActivity activity, dj.PaymentState state) {
    }
}
