/*
 * Audience Network reports here on the interstitial held in ad. Once it loads, that same stored ad
 * is shown. Its dismissal sets the player's controller active and then starts the episode after
 * movie. Errors, clicks, impressions and the display event do nothing, so dismissal is the only
 * path on to the next episode.
 */
package app.player.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import media.Movie;

/**
 * Audience Network interstitial that unlocks the next episode in the player: shown once
 * loaded; the episode plays when it is dismissed.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;
    public final Movie movie;

    public FacebookRewardListener(EasyPlexMainPlayer player, InterstitialAd ad, Movie movie) {
        this.player = player;
        this.ad = ad;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // Shows the ad held in the field; the loadedAd argument is not used.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        player.getPlayerController().setActive(true);
        EasyPlexMainPlayer.playNextEpisode(player, movie);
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
