// Stand-in for Stripe Android's DeletePaymentMethodDialogFactory (the Stripe SDK, a billing
// service, is not rebuilt here). It is reached only through library-internal cases merged into the
// app's dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import android.content.DialogInterface;

import com.stripe.android.model.PaymentMethod;

public class DeletePaymentMethodDialogFactory {

    public static void c(DeletePaymentMethodDialogFactory factory, PaymentMethod paymentMethod,
            DialogInterface dialog, int which) {
    }
}
