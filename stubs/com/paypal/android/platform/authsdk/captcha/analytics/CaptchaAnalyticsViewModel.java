// Stand-in for the PayPal auth SDK's CaptchaAnalyticsViewModel class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it signs no one in
// (no account is found), and each handler does nothing.
package com.paypal.android.platform.authsdk.captcha.analytics;

import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;

public class CaptchaAnalyticsViewModel {

    public static void b(CaptchaAnalyticsViewModel target, CaptchaEvent captchaEvent) {
    }
}
