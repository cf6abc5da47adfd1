// Stand-in for the PayPal Checkout SDK's PayPalHomeBodyContainer class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalHomeBodyContainer {

    public static void a(PayPalHomeBodyContainer target, Boolean value) {
    }
}
