// Stand-in for Appnext's OnAdClicked callback (the Appnext SDK is not served here): the stand-in
// RewardedVideo and Interstitial never call it, since nobody clicks a stand-in ad.
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
