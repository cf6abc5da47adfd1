// Stand-in for the PayPal Checkout SDK's PayPalShippingMethodsInfoView class (not served here). It
// is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import java.util.List;

public class PayPalShippingMethodsInfoView {

    public static void b(PayPalShippingMethodsInfoView target, List items) {
    }
}
