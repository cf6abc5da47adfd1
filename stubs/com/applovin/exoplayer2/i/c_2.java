// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.i.c; the AppLovin SDK is not served here): a type and the static helper
// a that merged library code calls; a does nothing here.
package com.applovin.exoplayer2.i;

public class c_2 {

    public static void a(c_2 decoder, k_2 outputBuffer) {
    }
}
