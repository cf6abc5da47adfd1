// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.h, ExoPlayer's Extractor; the AppLovin SDK is not served here): only
// the type of the extractor arrays that merged library code returns.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
