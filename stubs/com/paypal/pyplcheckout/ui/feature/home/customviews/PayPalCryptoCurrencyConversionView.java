// Stand-in for the PayPal Checkout SDK's PayPalCryptoCurrencyConversionView class (not served
// here). It is reached only through library-internal cases merged into the app's dispatchers; it
// draws nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCryptoCurrencyConversionView {

    public static void e(PayPalCryptoCurrencyConversionView target, Boolean value) {
    }
}
