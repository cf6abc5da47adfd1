/*
 * Places each newly loaded native ad into the anime details screen, replacing the one shown
 * before; clicks and load failures are ignored. On every load, the ad held in the activity's
 * nativeAd field is destroyed through the activity's loader before the new ad and its view take
 * its place.
 */
package app.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selnodex.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        MaxAd maxAd2 = this.activity.nativeAd;
        if (maxAd2 != null) {
            // Destroying before nativeAd is overwritten means the old ad is released while a
            // reference to it still exists.
            this.activity.nativeAdLoader.destroy(maxAd2);
        }
        this.activity.nativeAd = maxAd;
        // Clearing the container first leaves the new ad view as its only child.
        this.activity.binding.nativeAdContainer.removeAllViews();
        this.activity.binding.nativeAdContainer.addView(maxNativeAdView);
    }
}
