// Stand-in for the PayPal Checkout SDK's PayPalCountryPickerHeader class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.view.View;

public class PayPalCountryPickerHeader {

    public static void a(PayPalCountryPickerHeader target, View view) {
    }
}
