/*
 * Keeps the interstitial it was registered on, so that its load event can show that same ad.
 * Dismissal then plays the stored movie through the host. An error, or an ad that is never
 * dismissed, leaves the title unplayed.
 */
package app.player;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import media.Movie;

/**
 * Audience Network interstitial before a title the player switches to: shown once loaded;
 * the title plays when it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final PlayerAdHost host;
    public final InterstitialAd ad;
    public final Movie movie;

    public FacebookAdListener(PlayerAdHost host, InterstitialAd ad, Movie movie) {
        this.host = host;
        this.ad = ad;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // The loadedAd argument is not used; the stored ad is the one shown.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        host.play(movie);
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
