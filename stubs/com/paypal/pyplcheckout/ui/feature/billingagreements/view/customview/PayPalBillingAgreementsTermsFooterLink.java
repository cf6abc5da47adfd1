// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsTermsFooterLink class (not served
// here). It is reached only through library-internal cases merged into the app's dispatchers; it
// draws nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink {

    public static void a(PayPalBillingAgreementsTermsFooterLink target,
            BaTermsFooterState baTermsFooterState) {
    }

    public static void b(PayPalBillingAgreementsTermsFooterLink target,
            BaTermsFooterState baTermsFooterState, View view) {
    }
}
