// Stand-in for the Google Mobile Ads SDK's NativeAd (AdMob, not served here): the (test) native
// ad the stand-in AdLoader hands to its OnNativeAdLoadedListener. It holds nothing, so destroy
// has nothing to release.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
