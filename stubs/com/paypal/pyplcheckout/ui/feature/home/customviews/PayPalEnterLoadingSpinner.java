// Stand-in for the PayPal Checkout SDK's PayPalEnterLoadingSpinner class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalEnterLoadingSpinner {

    public static void b(PayPalEnterLoadingSpinner target, LoadingTextPhases loadingTextPhases) {
    }

    public static class LoadingTextPhases {
    }
}
