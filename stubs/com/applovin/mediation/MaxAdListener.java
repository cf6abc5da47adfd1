// Stand-in for AppLovin MAX's MaxAdListener (the AppLovin SDK is not served here): the common
// callbacks of MaxRewardedAdListener and MaxAdViewAdListener, which the app implements.
package com.applovin.mediation;

public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
