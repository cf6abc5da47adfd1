// Stand-in for Stripe Android's ConfirmationManager (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {

    public static void a(ConfirmationManager manager, PaymentResult result) {
    }
}
