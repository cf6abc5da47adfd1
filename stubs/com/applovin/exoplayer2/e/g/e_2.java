// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.g.e; the AppLovin SDK is not served here): only the static extractor
// list e that merged library code calls; the stand-in has no extractors.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 {

    private e_2() {
    }

    public static h_2[] e() {
        return new h_2[0];
    }
}
