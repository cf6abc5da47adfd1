// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.c.i, ExoPlayer's decoder output buffer; the AppLovin SDK is not served
// here): the buffer type and its nested owner interface a_2, which merged library code implements.
package com.applovin.exoplayer2.c;

public class i_2 {

    public interface a_2 {

        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
