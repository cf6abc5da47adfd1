// Stand-in for Appodeal's RewardedVideoCallbacks (the Appodeal SDK is not served here): the
// stand-in Appodeal.show(activity, REWARDED_VIDEO) calls onRewardedVideoShown,
// onRewardedVideoFinished(1, "reward") and onRewardedVideoClosed(true), in that order.
package com.appodeal.ads;

public interface RewardedVideoCallbacks {

    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoShowFailed();

    void onRewardedVideoFinished(double amount, String name);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();

    void onRewardedVideoClicked();
}
