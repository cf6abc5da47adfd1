// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.l.a, ExoPlayer's assertions; the AppLovin SDK is not served here): only
// the static check b that merged library code calls, which returns its argument and throws
// NullPointerException for null.
package com.applovin.exoplayer2.l;

import java.util.Objects;

public final class a_2 {

    private a_2() {
    }

    public static <T> T b(T reference) {
        return Objects.requireNonNull(reference);
    }
}
