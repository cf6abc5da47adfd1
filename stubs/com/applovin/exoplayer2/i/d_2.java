// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.i.d; the AppLovin SDK is not served here): a type and the method a that
// merged library code calls; a does nothing here.
package com.applovin.exoplayer2.i;

public class d_2 {

    public void a(k_2 outputBuffer) {
    }
}
