package com.cardinalcommerce.a;

/**
 * A rounding helper that the shrinker outlined into this package (it holds no Cardinal code).
 */
public final class b_2 {

    private b_2() {
    }

    /** Rounds to the nearest int, halves up. Example: 2.5f gives 3, -2.5f gives -2. */
    public static int k(float value) {
        return Math.round(value);
    }
}
