// Stand-in for Appnext's OnVideoEnded callback (the Appnext SDK is not served here): the stand-in
// RewardedVideo calls it when a shown video has played, before the ad closes.
package com.appnext.core.callbacks;

public interface OnVideoEnded {

    void videoEnded();
}
