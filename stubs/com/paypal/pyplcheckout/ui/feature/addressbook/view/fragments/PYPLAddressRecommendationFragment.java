// Stand-in for the PayPal Checkout SDK's PYPLAddressRecommendationFragment class (not served here).
// It is reached only through library-internal cases merged into the app's dispatchers; it draws
// nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;

public class PYPLAddressRecommendationFragment {

    public static void p(PYPLAddressRecommendationFragment target,
            PortableShippingAddressRequest request, AddressValidation validation, View view) {
    }
}
