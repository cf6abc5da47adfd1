// Stand-in for the PayPal Checkout SDK's HomeFragment class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it draws nothing and starts no
// checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class HomeFragment {

    public static void o(HomeFragment target, Boolean value) {
    }

    public static void q(HomeFragment target, AddCardAlertViewState addCardAlertViewState) {
    }

    public static void r(HomeFragment target, AddCardNavigation addCardNavigation) {
    }
}
