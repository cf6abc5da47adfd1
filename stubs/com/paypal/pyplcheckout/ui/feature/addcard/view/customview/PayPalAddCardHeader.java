// Stand-in for the PayPal Checkout SDK's PayPalAddCardHeader class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardHeader {

    public static void a(PayPalAddCardHeader target, AddCardLoadingState addCardLoadingState) {
    }

    public static void b(PayPalAddCardHeader target, View view) {
    }
}
