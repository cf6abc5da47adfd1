// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.ui.f; the AppLovin SDK is not served here): a type and the static helper
// u that merged library code calls; u does nothing here.
package com.applovin.exoplayer2.ui;

public class f_2 {

    public static void u(f_2 view) {
    }
}
