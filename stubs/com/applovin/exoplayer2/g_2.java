// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.g, ExoPlayer's Bundleable; the AppLovin SDK is not served here): the
// marker type and its nested creator interface a_2, which merged library code implements.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    interface a_2 {

        g_2 fromBundle_2(Bundle bundle);
    }
}
