// Stand-in for the PayPal Checkout SDK's PayPalContinueButton class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalContinueButton {

    public static void e(PayPalContinueButton target,
            ContingencyEventsModel contingencyEventsModel) {
    }

    public static void f(PayPalContinueButton target, Boolean value) {
    }
}
