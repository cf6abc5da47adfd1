// Stand-in for Stripe Android's ChallengeActivity (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class ChallengeActivity {

    public static void n(ChallengeActivity activity, ChallengeAction action) {
    }

    public static void r(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }
}
