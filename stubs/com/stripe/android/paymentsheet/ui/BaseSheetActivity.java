// Stand-in for Stripe Android's BaseSheetActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseSheetActivity extends AppCompatActivity {

    public static void q(BaseSheetActivity activity, Boolean value) {
    }
}
