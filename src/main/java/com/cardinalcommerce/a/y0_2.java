package com.cardinalcommerce.a;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

/**
 * The app's checks that the shrinker outlined into this package (it holds no Cardinal code): the
 * null checks of the dependency providers and the injector, the Cast availability test of the
 * player controls, and the packing of a width and height into one long.
 */
public final class y0_2 {

    private y0_2() {
    }

    /** A provider must not hand out null: throws NullPointerException for a null value. */
    public static <T> T p(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /**
     * Throws NullPointerException with the message built from template and arg when reference is
     * null. Example: (null, "%s.androidInjector() returned null", App.class).
     */
    public static <T> T n(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, arg));
        }
        return reference;
    }

    /** Throws NullPointerException for a null argument. */
    public static <T> T o(T reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return reference;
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
