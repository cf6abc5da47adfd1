// Stand-in for the PayPal auth SDK's OtpErrorViewModel class (not served here). Holds only the
// nested OtpErrorViewState, an empty value type named by the app's merged dispatcher casts.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorViewModel {

    public static class OtpErrorViewState {
    }
}
