package androidx.appcompat.app;

import android.os.Bundle;

import core.AppContext;

/**
 * The app's helpers that the shrinker outlined into this package: the key of the page before the
 * one just loaded, and the request header handed to an external player.
 */
public final class n_2 {

    private n_2() {
    }

    /** Example: (3, 1) gives 2. Callers ask only for keys above 1. */
    public static Integer b(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }

    /**
     * Puts the user agent of the remote settings into the headers under name ("User-Agent", and
     * "Referer" where a caller names it so).
     */
    public static void j(AppContext settings, Bundle headers, String name) {
        headers.putString(name, settings.getSettings().getUserAgent());
    }
}
