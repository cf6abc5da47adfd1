// Stand-in for Appodeal's InterstitialCallbacks (the Appodeal SDK is not served here): the
// parameter type of Appodeal.setInterstitialCallbacks. The stand-in Appodeal.show(activity,
// INTERSTITIAL) calls onInterstitialShown, then onInterstitialClosed.
package com.appodeal.ads;

public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
