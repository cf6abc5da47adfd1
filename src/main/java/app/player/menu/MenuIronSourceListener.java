/*
 * ironSource LevelPlay events for an interstitial before a menu title. Readiness shows the SDK's
 * ready interstitial. Closing plays movie through the handler given at construction. Load and show
 * failures, opening, successful show and clicks are empty, so closing is the only way on to the
 * title.
 */
package app.player.menu;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.Movie;

/**
 * ironSource interstitial before a title of the player's menu: shown once ready; the title plays
 * when it closes.
 */
public final class MenuIronSourceListener implements LevelPlayInterstitialListener {
    public final PlayerAdsController.RewardClickHandler handler;
    public final Movie movie;

    public MenuIronSourceListener(PlayerAdsController.RewardClickHandler handler, Movie movie) {
        this.handler = handler;
        this.movie = movie;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // A static SDK call; adInfo goes unused.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // This listener reuses the handler it was given instead of creating one on a controller.
        handler.onRewarded(movie);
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
