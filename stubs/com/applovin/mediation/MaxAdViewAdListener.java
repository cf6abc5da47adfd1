// Stand-in for AppLovin MAX's MaxAdViewAdListener (the AppLovin SDK is not served here): the
// banner listener type the app implements; nothing in the stand-in calls it (no banner view).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
