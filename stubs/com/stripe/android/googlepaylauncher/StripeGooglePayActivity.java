// Stand-in for Stripe Android's StripeGooglePayActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.googlepaylauncher;

public class StripeGooglePayActivity {

    public static void o(StripeGooglePayActivity activity, GooglePayLauncherResult result) {
    }
}
