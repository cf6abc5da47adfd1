// Stand-in for AppLovin MAX's MaxAdRevenueListener (the AppLovin SDK is not served here): a
// listener type implemented by merged code; the stand-in ads report no revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {

    void onAdRevenuePaid(MaxAd ad);
}
