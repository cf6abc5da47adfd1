// Stand-in for Appnext's OnAdClosed callback (the Appnext SDK is not served here): the stand-in
// RewardedVideo and Interstitial call it when a shown ad closes.
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
