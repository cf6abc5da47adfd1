/*
 * Appodeal calls back here around one interstitial. A load shows it on the player screen at once.
 * Its close sets the player's controller active and then starts the episode after movie. Every
 * other event is left empty, so closing is the only path on to the episode.
 */
package app.player.listeners;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import media.Movie;

/**
 * Appodeal interstitial that unlocks the next episode in the player: shown once loaded; the
 * episode plays when it closes.
 */
public final class AppodealRewardCallbacks implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public AppodealRewardCallbacks(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Shown on the player screen whether or not the load was a precache; isPrecache is not
        // read.
        Appodeal.show(player, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialClosed() {
        player.getPlayerController().setActive(true);
        EasyPlexMainPlayer.playNextEpisode(player, movie);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
