// Stand-in for the PayPal Checkout SDK's PYPLHomeActivity class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

public class PYPLHomeActivity {

    public static void n(PYPLHomeActivity target, CancelViewModel.State state) {
    }

    public static void q(PYPLHomeActivity target, Boolean value) {
    }
}
