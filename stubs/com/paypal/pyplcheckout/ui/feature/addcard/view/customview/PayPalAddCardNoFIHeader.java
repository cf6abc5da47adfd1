// Stand-in for the PayPal Checkout SDK's PayPalAddCardNoFIHeader class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardNoFIHeader {

    public static void a(PayPalAddCardNoFIHeader target, AddCardLoadingState addCardLoadingState) {
    }
}
