/*
 * Appodeal interstitial events before a menu title. A load, precached or not, shows the
 * interstitial on the controller's playerHost. The close plays movie through a RewardClickHandler
 * created on controller. All other events are empty.
 */
package app.player.menu;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.Movie;

/**
 * Appodeal interstitial before a title of the player's menu: shown once loaded; the title plays
 * when it closes.
 */
public final class MenuAppodealCallbacks implements InterstitialCallbacks {
    public final PlayerAdsController controller;
    public final Movie movie;

    public MenuAppodealCallbacks(PlayerAdsController controller, Movie movie) {
        this.controller = controller;
        this.movie = movie;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show(controller.playerHost, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialClosed() {
        // A new inner handler is created on controller for each close; none is kept in a field.
        controller.new RewardClickHandler().onRewarded(movie);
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
