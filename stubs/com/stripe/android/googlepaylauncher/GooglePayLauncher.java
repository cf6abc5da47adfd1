// Stand-in for Stripe Android's GooglePayLauncher (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {

    public static void a(ResultCallback callback, Result result) {
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static class Result {
    }
}
