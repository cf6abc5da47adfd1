// Stand-in for the Google Mobile Ads SDK's RewardItem (AdMob, not served here): the reward the
// stand-in RewardedAd hands to OnUserEarnedRewardListener; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
