// Stand-in for the PayPal Checkout SDK's PayPalCountryPickerBody class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;

public class PayPalCountryPickerBody {

    public static void a(PayPalCountryPickerBody target, String text) {
    }

    public static void b(PayPalCountryPickerBody target, CountryPickerState countryPickerState) {
    }
}
