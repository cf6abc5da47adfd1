// Stand-in for Stripe Android's ComposeFormDataCollectionFragment (the Stripe SDK, a billing
// service, is not rebuilt here). It is reached only through library-internal cases merged into the
// app's dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet.paymentdatacollection;

import dj.h_2;

public class ComposeFormDataCollectionFragment {

    public static void m(ComposeFormDataCollectionFragment fragment, Boolean value) {
    }

    public static void n(ComposeFormDataCollectionFragment fragment, h_2 formData,
            Boolean value) {
    }
}
