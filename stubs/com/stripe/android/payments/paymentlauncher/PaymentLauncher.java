// Stand-in for Stripe Android's PaymentLauncher (the Stripe SDK, a billing service, is not rebuilt
// here). Only its PaymentResultCallback is named, by a library-internal case merged into the app's
// dispatchers; nothing here starts a payment.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {

    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}
