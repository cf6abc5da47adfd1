// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.p; the AppLovin SDK is not served here): a type and the conversion a
// that merged library code calls; the stand-in converts nothing and returns the time it is given.
package com.applovin.exoplayer2.e;

public class p_2 {

    public long a(long timeUs) {
        return timeUs;
    }
}
