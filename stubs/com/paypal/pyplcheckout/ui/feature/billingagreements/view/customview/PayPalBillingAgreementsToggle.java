// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsToggle class (not served here). It
// is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;

public class PayPalBillingAgreementsToggle {

    public static void b(PayPalBillingAgreementsToggle target, Boolean value) {
    }

    public static void e(PayPalBillingAgreementsToggle target, BaToggleState baToggleState) {
    }
}
