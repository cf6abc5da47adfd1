// Stand-in for the PayPal auth SDK's OtpErrorFragment class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it signs no one in (no account
// is found), and each handler does nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;

public class OtpErrorFragment {

    public static void m(OtpErrorFragment target, View view) {
    }

    public static void n(OtpErrorFragment target,
            OtpErrorViewModel.OtpErrorViewState otpErrorViewState) {
    }
}
