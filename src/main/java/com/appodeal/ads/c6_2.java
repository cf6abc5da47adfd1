package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

/**
 * The app's click listener, kept by kind (the shrinker merged it into this package; no Appodeal
 * code). Kind 5, the only one constructed, is the close button of the "payment succeeded" dialog
 * on the PayPal payment screen: the screen is finished, which closes its dialog with it.
 */
public final class c6_2 implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public c6_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
