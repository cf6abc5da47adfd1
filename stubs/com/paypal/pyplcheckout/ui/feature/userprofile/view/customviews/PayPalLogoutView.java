// Stand-in for the PayPal Checkout SDK's PayPalLogoutView class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalLogoutView {

    public static void a(PayPalLogoutView target) {
    }
}
