// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.e.h, ExoPlayer's Extractor; the AppLovin SDK is not served here): only
// the type of the extractor arrays that merged library code returns. The copy's Extractor is
// ExoPlayer's, so the stand-in is an ExoPlayer Extractor too (a factory's arrays serve both).
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.Extractor;

public interface h_2 extends Extractor {
}
