// Stand-in for the PayPal auth SDK's OtpPhoneFragment class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it signs no one in (no account
// is found), and each handler does nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

public class OtpPhoneFragment {

    public static void n(OtpPhoneFragment target, View view) {
    }

    public static void o(OtpPhoneFragment target, View view) {
    }

    public static void q(OtpPhoneFragment target, View view) {
    }
}
