package app.stream;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;

/**
 * Audience Network interstitial in front of an episode card of EpisodesAdapter
 * (StreamAdClickListener kind 1): shown once loaded; when it is dismissed, a series episode opens
 * through onItemClick, anything else fetches its stream first.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final String type;
    public final Episode2 episode;
    public final int position;

    public FacebookAdListener(EpisodesAdapter.EpisodeViewHolder holder, InterstitialAd ad, String type, Episode2 episode, int position) {
        this.holder = holder;
        this.ad = ad;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        if ("serie".equals(type)) {
            holder.onItemClick(episode, position);
        } else {
            holder.fetchStreamAfterAd(episode);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad loadedAd) {
    }

    @Override
    public void onError(Ad loadedAd, AdError error) {
    }

    @Override
    public void onAdClicked(Ad loadedAd) {
    }

    @Override
    public void onLoggingImpression(Ad loadedAd) {
    }
}
