// Stand-in for the PayPal Checkout SDK's PayPalNewShippingAddressReviewView class (not served
// here). It is reached only through library-internal cases merged into the app's dispatchers; it
// draws nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

public class PayPalNewShippingAddressReviewView {

    public static void g(PayPalNewShippingAddressReviewView target,
            AddressFieldLabels addressFieldLabels) {
    }
}
