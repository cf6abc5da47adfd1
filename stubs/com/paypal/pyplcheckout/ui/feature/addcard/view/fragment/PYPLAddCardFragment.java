// Stand-in for the PayPal Checkout SDK's PYPLAddCardFragment class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;

public class PYPLAddCardFragment {

    public static void n(PYPLAddCardFragment target, AddCardAlertViewState addCardAlertViewState) {
    }
}
