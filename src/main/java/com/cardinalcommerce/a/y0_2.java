package com.cardinalcommerce.a;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

/**
 * The app's helpers that the shrinker outlined into this package (it holds no Cardinal code): the
 * Cast availability test of the player controls, and the packing of a width and height into one
 * long.
 */
public final class y0_2 {

    private y0_2() {
    }

    /** True when the Cast framework can be started on this context; false when it fails. */
    public static boolean j(Context context) {
        try {
            return CastContext.getSharedInstance(context) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Width in the high 32 bits, height in the low 32 bits, each as its float bits. */
    public static long f(float width, float height) {
        long high = Float.floatToRawIntBits(width);
        long low = Float.floatToRawIntBits(height);
        return (high << 32) | (low & 0xFFFFFFFFL);
    }
}
