// Stand-in for Appnext's OnAdError callback (the Appnext SDK is not served here): the stand-in
// RewardedVideo and Interstitial never call it, since their test ads do not fail.
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
