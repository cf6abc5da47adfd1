// Stand-in for the PayPal Checkout SDK's PayPalExitLoadingSpinner class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExitLoadingSpinner {

    public static void a(PayPalExitLoadingSpinner target,
            ContingencyEventsModel contingencyEventsModel) {
    }
}
