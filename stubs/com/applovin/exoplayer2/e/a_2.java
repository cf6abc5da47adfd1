// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.a, ExoPlayer's BinarySearchSeeker; the AppLovin SDK is not served
// here): only its nested converter interface d_2, which merged library code implements.
package com.applovin.exoplayer2.e;

public class a_2 {

    public interface d_2 {

        long timeUsToTargetTime(long timeUs);
    }
}
