// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (AdMob, not served here):
// the stand-in RewardedAd and InterstitialAd call onAdShowedFullScreenContent when shown and
// onAdDismissedFullScreenContent when the (test) ad closes. All methods do nothing by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
