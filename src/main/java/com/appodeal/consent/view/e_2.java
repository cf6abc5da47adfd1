package com.appodeal.consent.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.base.BaseActivity;

/**
 * The app's click listener, kept by kind (the shrinker merged it into this package; no Appodeal
 * code). Kind 3, the only one constructed, is "start watching" in the "payment succeeded" dialog
 * of the card payment screen: the main screen opens as a new task, so its screens load again
 * with the account's new subscription, and the payment screen finishes.
 */
public final class e_2 implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public e_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, BaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
