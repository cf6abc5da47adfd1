// Stand-in for Facebook Audience Network's AdListener (not served here): the stand-in
// InterstitialAd calls onAdLoaded after loadAd, and onLoggingImpression when shown.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
