// Stand-in for the PayPal Checkout SDK's CancelViewModel class (not served here). Holds only the
// nested State, an empty value type named by the app's merged dispatcher casts.
package com.paypal.pyplcheckout.ui.feature.cancel;

public class CancelViewModel {

    public static class State {
    }
}
