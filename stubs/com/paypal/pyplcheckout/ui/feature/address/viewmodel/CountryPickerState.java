// Stand-in for the PayPal Checkout SDK's CountryPickerState class (not served here). An empty value
// type named by the app's merged dispatcher casts; it carries no data.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public class CountryPickerState {
}
