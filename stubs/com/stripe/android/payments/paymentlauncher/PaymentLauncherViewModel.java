// Stand-in for Stripe Android's PaymentLauncherViewModel (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.payments.PaymentFlowResult;

public class PaymentLauncherViewModel {

    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
    }
}
