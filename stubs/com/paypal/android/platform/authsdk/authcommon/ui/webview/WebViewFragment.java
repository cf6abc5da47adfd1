// Stand-in for the PayPal auth SDK's WebViewFragment class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it signs no one in (no account
// is found), and each handler does nothing.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {

    public static void m(WebViewFragment target, Boolean value) {
    }

    public static void n(WebViewFragment target, Boolean value) {
    }
}
