// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.h.j; the AppLovin SDK is not served here): only a type that merged
// library code casts to and passes on.
package com.applovin.exoplayer2.h;

public class j_2 {
}
