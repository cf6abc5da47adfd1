// Stand-in for Stripe Android's PaymentLauncherConfirmationActivity (the Stripe SDK, a billing
// service, is not rebuilt here). It is reached only through library-internal cases merged into the
// app's dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncherConfirmationActivity {

    public static void n(PaymentLauncherConfirmationActivity activity, PaymentResult result) {
    }
}
