// Stand-in for the Google Mobile Ads SDK's NativeAd (AdMob, not served here): the (test) native
// ad the stand-in AdLoader hands to its OnNativeAdLoadedListener. It holds only a test headline,
// so destroy has nothing to release.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        return "Test native ad";
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
