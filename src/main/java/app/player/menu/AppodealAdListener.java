/*
 * Appodeal interstitial events for an ad before a menu episode. A load, precache or not, shows the
 * interstitial on context. The close calls the menu handler's startEpisode with the stored
 * episode, position and context. Failure, show, click and expiry events are empty, which leaves
 * the close as the only way on to the episode.
 */
package app.player.menu;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import episodes.Episode;

/**
 * Appodeal interstitial in front of an episode of the player's menu: shown once loaded; the
 * episode plays when it closes.
 */
public final class AppodealAdListener implements InterstitialCallbacks {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public AppodealAdListener(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // context has to be an Activity; otherwise this cast throws ClassCastException before
        // anything is shown.
        Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialClosed() {
        handler.startEpisode(episode, position, context);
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
