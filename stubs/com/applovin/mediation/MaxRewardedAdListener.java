// Stand-in for AppLovin MAX's MaxRewardedAdListener (the AppLovin SDK is not served here): the
// stand-in MaxRewardedAd.showAd calls onAdDisplayed, onRewardedVideoStarted,
// onRewardedVideoCompleted, onUserRewarded and onAdHidden, in that order.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
