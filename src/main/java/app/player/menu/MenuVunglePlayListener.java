/*
 * Vungle play callbacks for an ad before a menu title. The three-argument end event plays movie
 * through the handler given at construction. The one-argument end event and the start, reward,
 * click, view, error and creative events are empty, so only that end event leads on to the title.
 */
package app.player.menu;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.Movie;

/**
 * Vungle ad before a title of the player's menu: the title plays when the ad ends.
 */
public final class MenuVunglePlayListener implements PlayAdCallback {
    public final PlayerAdsController.RewardClickHandler handler;
    public final Movie movie;

    public MenuVunglePlayListener(PlayerAdsController.RewardClickHandler handler, Movie movie) {
        this.handler = handler;
        this.movie = movie;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Called whatever completed and isCTAClicked say, so an ad left early still plays the
        // title.
        handler.onRewarded(movie);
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
