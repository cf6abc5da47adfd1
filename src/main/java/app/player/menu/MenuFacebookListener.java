/*
 * Audience Network events for the interstitial held in ad, before a menu title. A load shows that
 * stored ad. Dismissal plays movie through a RewardClickHandler created on controller. Errors,
 * display, clicks and impressions are left empty.
 */
package app.player.menu;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.Movie;

/**
 * Audience Network interstitial before a title of the player's menu: shown once loaded; the title
 * plays when it is dismissed.
 */
public final class MenuFacebookListener implements InterstitialAdListener {
    public final PlayerAdsController controller;
    public final InterstitialAd ad;
    public final Movie movie;

    public MenuFacebookListener(PlayerAdsController controller, InterstitialAd ad, Movie movie) {
        this.controller = controller;
        this.ad = ad;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // The stored ad is shown; loadedAd is not read.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        // The handler is built on each dismissal through controller's inner-class creation syntax
        // rather than held in a field here.
        controller.new RewardClickHandler().onRewarded(movie);
    }

    @Override
    public void onInterstitialDisplayed(Ad loadedAd) {
    }

    @Override
    public void onError(Ad loadedAd, AdError error) {
    }

    @Override
    public void onAdClicked(Ad loadedAd) {
    }

    @Override
    public void onLoggingImpression(Ad loadedAd) {
    }
}
