// Stand-in for the PayPal Checkout SDK's PYPLNewShippingAddressReviewFragment class (not served
// here). It is reached only through library-internal cases merged into the app's dispatchers; it
// draws nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PYPLNewShippingAddressReviewFragment {

    public static void m(PYPLNewShippingAddressReviewFragment target,
            AddressReviewState addressReviewState) {
    }
}
