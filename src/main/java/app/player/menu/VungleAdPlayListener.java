/*
 * Plays a menu episode through the row's startEpisode once a Vungle ad ends; all the other
 * callbacks are left empty. Position, context and episode are kept only to be passed on.
 */
package app.player.menu;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Vungle ad in front of an episode of the player's menu: the episode plays when the ad ends.
 */
public final class VungleAdPlayListener implements PlayAdCallback {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public VungleAdPlayListener(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    /**
     * Starts the episode whether or not the ad was watched to the end and whether or not its call
     * to action was clicked.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        handler.startEpisode(episode, position, context);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * Only the three-argument end callback starts the episode; this overload does nothing.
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
     * On an error, nothing is called, so the episode does not start.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
