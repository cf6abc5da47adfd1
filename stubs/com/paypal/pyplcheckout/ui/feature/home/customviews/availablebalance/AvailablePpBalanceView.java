// Stand-in for the PayPal Checkout SDK's AvailablePpBalanceView class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class AvailablePpBalanceView {

    public static void a(AvailablePpBalanceView target, Boolean value) {
    }

    public static void b(AvailablePpBalanceView target, Boolean value) {
    }

    public static void f(AvailablePpBalanceView target,
            ContingencyEventsModel contingencyEventsModel) {
    }
}
