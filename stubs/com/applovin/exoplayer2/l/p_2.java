// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.l.p, ExoPlayer's ListenerSet; the AppLovin SDK is not served here): only
// its two nested event interfaces, a_2 (invoke(listener)) and b_2 (invoke(listener, flags)), which
// merged library code implements.
package com.applovin.exoplayer2.l;

public class p_2 {

    public interface a_2<T> {

        void invoke(T listener);
    }

    public interface b_2<T> {

        void invoke(T listener, m_2 flags);
    }
}
