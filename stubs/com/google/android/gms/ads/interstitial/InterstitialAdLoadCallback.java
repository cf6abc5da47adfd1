// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (AdMob, not served here):
// the callback type of InterstitialAd.load, which calls onAdLoaded with a (test) ad. Both methods
// do nothing by default.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
