// Stand-in for the PayPal Checkout SDK's PYPLCountryPickerFragment class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment {

    public static void m(PYPLCountryPickerFragment target, CountryPickerEvent countryPickerEvent) {
    }
}
