// Stand-in for Stripe Android's PaymentOptionsActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity extends BaseSheetActivity {

    public static void B(PaymentOptionsActivity activity, PaymentSelection selection) {
    }

    public static void D(PaymentOptionsActivity activity, PaymentOptionResult result) {
    }

    public static void E(PaymentOptionsActivity activity, PaymentOptionContract.Args args,
            BaseSheetViewModel.Event event) {
    }

    public static void F(PaymentOptionsActivity activity, PaymentOptionContract.Args args,
            BaseSheetViewModel.Event event) {
    }
}
