// Stand-in for AppLovin MAX's MaxReward (the AppLovin SDK is not served here): the reward the
// stand-in MaxRewardedAd hands to onUserRewarded; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxReward {
}
