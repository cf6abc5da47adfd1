// Stand-in for Facebook Audience Network's Ad (not served here): the ad type the listener
// callbacks receive; the stand-in InterstitialAd is the only one.
package com.facebook.ads;

public interface Ad {
}
