// Stand-in for the Google Mobile Ads SDK's AdListener (AdMob, not served here): the stand-in
// AdLoader calls onAdLoaded after it has handed out the (test) native ad. All methods do nothing
// by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
