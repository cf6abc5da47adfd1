/*
 * Audience Network events for the interstitial held in ad, placed before a menu episode. A load
 * shows that stored ad. Dismissal passes the episode, its position and context to the menu
 * handler's startEpisode. Errors, clicks, impressions and display are left empty, so dismissal is
 * the only event that starts the episode.
 */
package app.player.menu;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * Audience Network interstitial in front of an episode of the player's menu: shown once loaded;
 * the episode plays when it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final PlayerMenuController.PlayerMenuClickHandler handler;
    public final InterstitialAd ad;
    public final Episode episode;
    public final int position;
    public final Context context;

    public FacebookAdListener(PlayerMenuController.PlayerMenuClickHandler handler, InterstitialAd ad, Episode episode, int position, Context context) {
        this.handler = handler;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // The stored ad is shown; the loadedAd argument goes unused.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        // All three values come from the constructor, so they describe the episode chosen when
        // this listener was built.
        handler.startEpisode(episode, position, context);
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
