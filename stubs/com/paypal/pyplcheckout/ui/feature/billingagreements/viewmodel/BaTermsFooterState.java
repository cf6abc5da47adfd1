// Stand-in for the PayPal Checkout SDK's BaTermsFooterState class (not served here). An empty value
// type named by the app's merged dispatcher casts; it carries no data.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsFooterState {
}
