// Stand-in for Stripe Android's PaymentSheetViewModel (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet;

import com.stripe.android.link.LinkActivityResult;

public class PaymentSheetViewModel {

    public static void c(PaymentSheetViewModel viewModel, LinkActivityResult result) {
    }
}
