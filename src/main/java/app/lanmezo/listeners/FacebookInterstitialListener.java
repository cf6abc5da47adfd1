/*
 * Drives one Facebook Audience Network interstitial for an episode. The ad is shown as soon as it
 * loads, and the episode is passed to playMedia once the user dismisses it. Errors, impressions
 * and clicks are received without action.
 */
package app.lanmezo.listeners;

import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final Episode2 media;

    public FacebookInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, Episode2 media){
        this.activity = activity;
        this.ad = ad;
        this.media = media;
    }
    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        activity.playMedia(this.media);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored InterstitialAd, not the Ad argument. The listener therefore has to be
        // attached to the same instance it was built with.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
