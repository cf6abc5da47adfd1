/*
 * Plays the stored movie through the ad action's host when a Vungle ad ends, and leaves every
 * other callback of the ad empty.
 */
package app.player;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.Movie;

/**
 * Vungle ad before a title the player switches to: the title plays when the ad ends.
 */
public final class VungleAdListener implements PlayAdCallback {
    public final PlayerAdHost.PlayerAdAction action;
    public final Movie movie;

    public VungleAdListener(PlayerAdHost.PlayerAdAction action, Movie movie) {
        this.action = action;
        this.movie = movie;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Plays the title whatever the completed and isCTAClicked flags say, so an ad closed early
        // still leads on to the title.
        action.host.play(movie);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * The one-argument end callback does nothing, so the title starts only from the three-argument
     * one above.
     */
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

    /**
     * An error starts nothing, so a failed ad does not lead on to the title from this listener.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
