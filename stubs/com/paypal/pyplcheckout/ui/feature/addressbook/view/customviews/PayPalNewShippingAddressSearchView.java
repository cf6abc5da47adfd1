// Stand-in for the PayPal Checkout SDK's PayPalNewShippingAddressSearchView class (not served
// here). It is reached only through library-internal cases merged into the app's dispatchers; it
// draws nothing and starts no checkout, and each handler does nothing. d takes Object: its call
// site casts to the app's addresses.AddressSearchResult, which is not in com.paypal.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import java.util.List;

public class PayPalNewShippingAddressSearchView {

    public static void a(PayPalNewShippingAddressSearchView target, Boolean value) {
    }

    public static void d(PayPalNewShippingAddressSearchView target, Object searchResult) {
    }

    public static void e(PayPalNewShippingAddressSearchView target, List items) {
    }
}
