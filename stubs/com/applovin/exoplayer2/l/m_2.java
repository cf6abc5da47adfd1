// Stand-in for an internal of AppLovin's bundled ExoPlayer copy (obfuscated
// com.applovin.exoplayer2.l.m, ExoPlayer's FlagSet; the AppLovin SDK is not served here): only a
// type that merged library code receives and passes on.
package com.applovin.exoplayer2.l;

public class m_2 {
}
