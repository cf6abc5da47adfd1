// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.a.b, ExoPlayer's AnalyticsListener; the AppLovin SDK is not served
// here): the listener type and its nested event-time type a_2, which merged library code casts to
// and passes on.
package com.applovin.exoplayer2.a;

public interface b_2 {

    final class a_2 {
    }
}
