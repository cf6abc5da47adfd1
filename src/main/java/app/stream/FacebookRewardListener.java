/*
 * Shows a Facebook interstitial for a featured slide as soon as it has loaded. Once the user
 * dismisses it, the title plays according to its type through the holder. All other ad events are
 * left empty.
 */
package app.stream;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.Movie;

/**
 * Facebook interstitial of a featured slide (MultiActionClickListener case 2): shown as soon as it
 * has loaded; once dismissed, the title plays by its type.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final Movie movie;

    public FacebookRewardListener(AnimeEpisodeHandler.DetailFragmentHolder holder, InterstitialAd interstitialAd, String type, Movie movie) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown immediately on load, without waiting for any other step.
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback waits for dismissal, so the title starts only after the ad is closed.
        holder.playByType(movie, type);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * A load or show error does nothing, so the title does not play through this listener.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
