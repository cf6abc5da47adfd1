// Stand-in for Facebook Audience Network's InterstitialAdListener (not served here): the stand-in
// InterstitialAd.show calls onInterstitialDisplayed, then onInterstitialDismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
