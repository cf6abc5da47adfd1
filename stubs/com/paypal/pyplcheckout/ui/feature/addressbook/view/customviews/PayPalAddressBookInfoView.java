// Stand-in for the PayPal Checkout SDK's PayPalAddressBookInfoView class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalAddressBookInfoView {

    public static void a(PayPalAddressBookInfoView target, DialogMaker dialogMaker) {
    }

    public static void b(PayPalAddressBookInfoView target, DialogMaker dialogMaker) {
    }

    public static void f(PayPalAddressBookInfoView target, ShippingAddress shippingAddress) {
    }

    public static void h(PayPalAddressBookInfoView target, ShippingMethods shippingMethods) {
    }
}
