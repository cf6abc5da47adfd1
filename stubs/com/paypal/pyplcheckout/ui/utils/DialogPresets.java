// Stand-in for the PayPal Checkout SDK's DialogPresets class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it draws nothing and starts no
// checkout, and each handler does nothing. c and d take Object: their call sites cast to the app's
// PaysheetController (paysheet. and checkout.), which is not in com.paypal.
package com.paypal.pyplcheckout.ui.utils;

public class DialogPresets {

    public static void a(DialogMaker dialogMaker) {
    }

    public static void c(Object controller, DialogMaker dialogMaker) {
    }

    public static void d(Object controller, DialogMaker dialogMaker) {
    }
}
