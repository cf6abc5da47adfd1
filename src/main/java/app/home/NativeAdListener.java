/*
 * Puts each newly loaded AppLovin MAX native ad into the home fragment's ad container, keeping one
 * ad alive at a time; load failures and clicks are ignored.
 */
package app.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {

    public final HomeFragment2 owner;

    public NativeAdListener(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd loadedAd) {
        HomeFragment2 owner = this.owner;

        // Destroy the previously loaded native ad before replacing it.
        if (owner.maxAd != null) {
            owner.nativeAdLoader.destroy(owner.maxAd);
        }

        // The new ad is stored for the next replacement, and removeAllViews before addView keeps
        // at most one ad view in the container.
        owner.maxAd = loadedAd;
        owner.binding.nativeAdContainer.removeAllViews();
        owner.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(final MaxAd ad) {
    }

}
