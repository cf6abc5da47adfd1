// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.l, ExoPlayer's ExtractorsFactory; the AppLovin SDK is not served
// here): the factory interface that merged library code implements.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {

    h_2[] a(Uri uri, Map map);

    h_2[] createExtractors();
}
