// Stand-in for AppLovin MAX's MaxAd (the AppLovin SDK is not served here): the ad type the
// listener callbacks receive; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxAd {
}
