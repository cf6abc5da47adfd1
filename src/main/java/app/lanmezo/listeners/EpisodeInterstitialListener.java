package app.lanmezo.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * Audience Network interstitial of an episode row (the Facebook choice of the "watch an ad"
 * offer): shown once loaded; closing it continues with the stream or download.
 */
public final class EpisodeInterstitialListener extends EpisodeRewardResume implements InterstitialAdListener {
    public final InterstitialAd ad;

    public EpisodeInterstitialListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, InterstitialAd ad, boolean useDirectPlay, Episode item, int index) {
        super(listener, useDirectPlay, item, index);
        this.ad = ad;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        resume();
    }

    @Override public final void onInterstitialDisplayed(Ad ad) { }
    @Override public final void onError(Ad ad, AdError adError) { }
    @Override public final void onAdClicked(Ad ad) { }
    @Override public final void onLoggingImpression(Ad ad) { }
}
