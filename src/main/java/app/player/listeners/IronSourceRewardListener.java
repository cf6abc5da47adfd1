/*
 * ironSource's LevelPlay interstitial events drive this listener. Readiness shows the interstitial
 * through the SDK's static call. Closing sets the player's controller active before the episode
 * after movie starts. Load and show failures, opening, successful show and clicks are left empty,
 * so only a close leads on to the episode.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import media.Movie;

/**
 * ironSource interstitial that unlocks the next episode in the player: shown once ready;
 * the episode plays when it closes.
 */
public final class IronSourceRewardListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public IronSourceRewardListener(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The static call shows whichever interstitial the SDK has ready; adInfo is not consulted.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The controller is set active first and then playNextEpisode runs, the same order as in
        // the Appodeal, Audience Network and Vungle reward listeners.
        player.getPlayerController().setActive(true);
        EasyPlexMainPlayer.playNextEpisode(player, movie);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
