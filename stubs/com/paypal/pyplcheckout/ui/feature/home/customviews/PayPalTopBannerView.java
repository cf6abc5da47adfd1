// Stand-in for the PayPal Checkout SDK's PayPalTopBannerView class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {

    public static void c(PayPalTopBannerView target, Boolean value) {
    }

    public static void f(PayPalTopBannerView target, Boolean value) {
    }
}
