// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsTextView class (not served here).
// It is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;

public class PayPalBillingAgreementsTextView {

    public static void a(PayPalBillingAgreementsTextView target, BaTextState baTextState) {
    }

    public static void d(PayPalBillingAgreementsTextView target,
            ContingencyEventsModel contingencyEventsModel) {
    }
}
