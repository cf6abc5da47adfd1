// Stand-in for the PayPal auth SDK's CaptchaEvent class (not served here). An empty value type
// named by the app's merged dispatcher casts; it carries no data.
package com.paypal.android.platform.authsdk.captcha.ui;

public class CaptchaEvent {
}
