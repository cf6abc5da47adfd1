// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (AdMob, not served here):
// the stand-in RewardedAd.show calls it once with the test reward, before the ad is dismissed.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
