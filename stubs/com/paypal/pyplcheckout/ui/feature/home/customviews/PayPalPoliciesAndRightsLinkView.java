// Stand-in for the PayPal Checkout SDK's PayPalPoliciesAndRightsLinkView class (not served here).
// It is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalPoliciesAndRightsLinkView {

    public static void a(String text, PayPalPoliciesAndRightsLinkView target, View view) {
    }

    public static void l(PayPalPoliciesAndRightsLinkView target, View view) {
    }

    public static void p(PayPalPoliciesAndRightsLinkView target,
            ContingencyEventsModel contingencyEventsModel) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView target, Boolean value) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView target, Boolean value) {
    }
}
