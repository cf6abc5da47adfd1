// Stand-in for the PayPal Checkout SDK's PYPLCheckoutUtils class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {

    public static void f(PEnums.EventCode eventCode, PYPLCheckoutUtils target, View view) {
    }
}
