// Stand-in for the PayPal Checkout SDK's PayPalContinueButton$initEvents$4 class (not served here).
// It is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class PayPalContinueButton$initEvents$4 {

    public static void a(PayPalContinueButton payPalContinueButton, View view) {
    }
}
