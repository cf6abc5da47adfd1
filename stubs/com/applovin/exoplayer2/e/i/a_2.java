// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.i.a; the AppLovin SDK is not served here): only the static extractor
// list b that merged library code calls; the stand-in has no extractors.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 {

    private a_2() {
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
