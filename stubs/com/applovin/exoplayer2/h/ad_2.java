// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.h.ad; the AppLovin SDK is not served here): a bundleable type and its
// static creator b, which merged library code calls; b reads nothing from the bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class ad_2 implements g_2 {

    public static g_2 b(Bundle bundle) {
        return new ad_2();
    }
}
