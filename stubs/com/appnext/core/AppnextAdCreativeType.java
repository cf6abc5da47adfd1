// Stand-in for Appnext's AppnextAdCreativeType (the Appnext SDK is not served here): the creative
// kind OnAdLoaded reports; the stand-in's rewarded video reports VIDEO, its interstitial STATIC.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
