// Stand-in for the PayPal Checkout SDK's PayPalConversionRateInfoView class (not served here). It
// is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {

    public static void a(PayPalConversionRateInfoView target, String text) {
    }

    public static void b(PayPalConversionRateInfoView target, String text) {
    }

    public static void d(PayPalConversionRateInfoView target, String text) {
    }
}
