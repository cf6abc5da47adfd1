// Stand-in for the PayPal Checkout SDK's ShippingView class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it draws nothing and starts no
// checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

public class ShippingView {

    public static void b(ShippingView target, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void c(ShippingView target, Boolean value) {
    }

    public static void f(ShippingView target, ShippingMethods shippingMethods) {
    }

    public static void y(ShippingView target, ShippingAddress shippingAddress) {
    }
}
