package app.player.menu;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

/**
 * Appnext interstitial in front of an episode of the player's menu: the episode plays when it
 * closes.
 */
public final class AppnextAdClosedListener implements OnAdClosed {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public AppnextAdClosedListener(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    @Override
    public void onAdClosed() {
        handler.startEpisode(episode, position, context);
    }
}
