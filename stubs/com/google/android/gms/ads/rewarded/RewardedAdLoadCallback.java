// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback (AdMob, not served here): the
// stand-in RewardedAd.load calls onAdLoaded with a (test) ad. Both methods do nothing by default.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
