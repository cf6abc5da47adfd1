// Stand-in for Stripe Android's PaymentSheetActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity extends BaseSheetActivity {

    public static void D(PaymentSheetActivity activity, PaymentSheetResult result) {
    }

    public static void E(PaymentSheetActivity activity, View view) {
    }

    public static void J(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
    }

    public static void L(PaymentSheetActivity activity, PaymentSheetContract.Args args,
            BaseSheetViewModel.Event event) {
    }
}
