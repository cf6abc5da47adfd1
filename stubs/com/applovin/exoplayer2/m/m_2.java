// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.m.m; the AppLovin SDK is not served here): a type, the static helper a
// that merged library code calls (it does nothing here), and the nested listener interface
// b_2.a_2 that merged library code implements.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {

    public static void a(m_2 helper, Display display) {
    }

    public interface b_2 {

        interface a_2 {

            void onDefaultDisplayChanged(Display display);
        }
    }
}
