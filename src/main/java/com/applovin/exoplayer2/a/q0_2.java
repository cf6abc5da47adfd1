package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's helpers that the shrinker outlined into this package (no ExoPlayer code): results of
 * a request are delivered on the main thread, the current Cast session is looked up, and a
 * dialog's layout params start from its window's attributes.
 */
public final class q0_2 {

    private q0_2() {
    }

    /** The same stream, observed on the Android main thread. */
    public static <T> Observable<T> g(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** The current Cast session, or null when no device is connected. */
    public static CastSession c(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    /** Same as androidx.datastore.preferences.protobuf.q0_2.i. */
    public static void i(Dialog dialog, WindowManager.LayoutParams params) {
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
    }
}
