package androidx.appcompat.widget;

/**
 * The app's paging helper that the shrinker outlined into this package: the key of the page after
 * the one just loaded (the page-keyed sources number their pages 1, 2, 3 ...).
 */
public final class d_2 {

    private d_2() {
    }

    /** Example: (3, 1) gives 4. A null key throws NullPointerException. */
    public static Integer e(Integer key, int step) {
        return Integer.valueOf(key.intValue() + step);
    }
}
