/*
 * Vungle's play callbacks arrive here for the ad that gates the next episode. The three-argument
 * end event sets the player's controller active and then starts the episode after movie. The
 * one-argument end event and the start, reward, click, view, error and creative events are all
 * empty. The end call with its flags is therefore the only one that moves playback on.
 */
package app.player.listeners;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.Movie;

/**
 * Vungle ad that unlocks the next episode in the player: it plays when the ad ends.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public VunglePlayListener(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Runs whether or not completed or isCTAClicked is set, so an ad ended early still leads
        // on to the next episode.
        player.getPlayerController().setActive(true);
        EasyPlexMainPlayer.playNextEpisode(player, movie);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
