// Stand-in for the PayPal Checkout SDK's DebugConfigManager class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {

    public static void a(Progression progression, SDKInterceptFinishListener listener) {
    }
}
