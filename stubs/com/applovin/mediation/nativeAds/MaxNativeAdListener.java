// Stand-in for AppLovin MAX's MaxNativeAdListener (the AppLovin SDK is not served here): the
// stand-in MaxNativeAdLoader calls onNativeAdLoaded with a (test) ad view. All methods do nothing
// by default.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
