// Stand-in for the PayPal auth SDK's StepUpAnalyticsViewModel class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it signs no one in
// (no account is found), and each handler does nothing.
package com.paypal.android.platform.authsdk.stepup.analytics;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

public class StepUpAnalyticsViewModel {

    public static void b(StepUpAnalyticsViewModel target, StepUpEvent stepUpEvent) {
    }
}
