// Stand-in for Stripe Android's ChallengeFragment (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.stripe3ds2.views;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import dj.u_2;

public class ChallengeFragment {

    public static void p(ChallengeFragment fragment, u_2 result) {
    }

    public static void q(ImageView imageView, Bitmap bitmap) {
    }

    public static void r(ChallengeFragment fragment, View view) {
    }
}
