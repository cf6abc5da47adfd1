// Stand-in for the PayPal Checkout SDK's SingleLiveEvent class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;

public class SingleLiveEvent {

    public static void a(SingleLiveEvent target, LifecycleOwner owner, Object value) {
    }
}
