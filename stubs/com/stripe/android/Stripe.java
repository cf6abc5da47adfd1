// Stand-in for Stripe Android's Stripe client (the Stripe SDK, a billing service, is not rebuilt
// here). Billing answers unpaid: createPaymentMethod sends nothing and posts onError (the card is
// declined) on the main thread. Only a test may let it succeed, through
// setCreatePaymentMethodSucceedsForTest(true); it then posts onSuccess with a new PaymentMethod
// whose id is "pm_test_" and a running number.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {

    private static boolean succeedsForTest;
    private static int createdCount;

    public Stripe(Context context, String publishableKey) {
    }

    /** For tests only: true lets createPaymentMethod succeed; false (the default) declines. */
    public static synchronized void setCreatePaymentMethodSucceedsForTest(boolean succeeds) {
        succeedsForTest = succeeds;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params,
            ApiResultCallback<PaymentMethod> callback) {
        final PaymentMethod created;
        synchronized (Stripe.class) {
            created = succeedsForTest ? new PaymentMethod("pm_test_" + (++createdCount)) : null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (created != null) {
                callback.onSuccess(created);
            } else {
                callback.onError(new Exception("Your card was declined."));
            }
        });
    }
}
