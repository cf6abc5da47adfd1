// Stand-in for Appnext's OnAdLoaded callback (the Appnext SDK is not served here): the stand-in
// RewardedVideo and Interstitial call it after loadAd.
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {

    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
