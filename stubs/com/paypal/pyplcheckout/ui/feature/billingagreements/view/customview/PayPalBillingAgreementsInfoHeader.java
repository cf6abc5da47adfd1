// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsInfoHeader class (not served here).
// It is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalBillingAgreementsInfoHeader {

    public static void c(PayPalBillingAgreementsInfoHeader target,
            ContingencyEventsModel contingencyEventsModel) {
    }

    public static void d(PayPalBillingAgreementsInfoHeader target, Boolean value) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader target, Boolean value) {
    }
}
