// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.b.b; the AppLovin SDK is not served here): only the static extractor
// list d that merged library code calls; the stand-in has no extractors.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public final class b_2 {

    private b_2() {
    }

    public static h_2[] d() {
        return new h_2[0];
    }
}
