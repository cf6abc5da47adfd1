/*
 * An AppLovin rewarded-ad listener bound to one player and one title. Only the video-completed
 * event acts: it reactivates the player controller, plays the episode after the movie, and reloads
 * the player's own rewarded ad for the next unlock. Every other event leaves the player unchanged.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import media.Movie;

/**
 * AppLovin rewarded ad that unlocks the next episode in the player: a completed video
 * plays it, then the next ad is loaded.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public AppLovinRewardListener(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    /**
     * Completion, not onUserRewarded, is what unlocks the episode here.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        player.getPlayerController().setActive(true);
        EasyPlexMainPlayer.playNextEpisode(player, movie);
        // The player's ad may be null, so it is checked before it is loaded again.
        if (player.appLovinAd != null) {
            player.appLovinAd.loadAd();
        }
    }

    /**
     * The remaining listener methods are required by the interface and left empty on purpose.
     */
    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
