// Stand-in for the PayPal Checkout SDK's PayPalCompoundHeaderView class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView {

    public static void c(PayPalCompoundHeaderView target,
            ContingencyEventsModel contingencyEventsModel) {
    }

    public static void f(PayPalCompoundHeaderView target, Boolean value) {
    }

    public static void g(PayPalCompoundHeaderView target, UserState userState) {
    }
}
