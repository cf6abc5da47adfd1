// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.ak; the AppLovin SDK is not served here): only a type that merged
// library code casts to and passes on.
package com.applovin.exoplayer2;

public class ak_2 {
}
