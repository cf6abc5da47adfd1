// Stand-in for Appnext's OnAdOpened callback (the Appnext SDK is not served here): the stand-in
// RewardedVideo and Interstitial call it when an ad is shown.
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
