package app.player.menu;

import com.appnext.core.callbacks.OnAdClosed;

import media.Movie;

/**
 * Appnext interstitial before a title of the player's menu: the title plays when it closes.
 * kind is kept for the caller's numbering of its Appnext callbacks.
 */
public final class MenuAdClosedCallback implements OnAdClosed {
    public final PlayerAdsController.RewardClickHandler handler;
    public final Movie movie;
    public final int kind;

    public MenuAdClosedCallback(PlayerAdsController.RewardClickHandler handler, Movie movie, int kind) {
        this.handler = handler;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        handler.onRewarded(movie);
    }
}
