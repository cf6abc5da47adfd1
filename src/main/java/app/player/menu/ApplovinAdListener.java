/*
 * AppLovin MAX calls this for a rewarded ad in front of a menu episode. Only a completed video
 * starts the episode through the menu handler. After that, the controller's appLovinAd, when
 * present, loads again so a next ad is ready. Starting, rewarding, display, hiding, clicks and
 * failures are left empty, so a video closed before it completes starts nothing.
 */
package app.player.menu;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin rewarded ad in front of an episode of the player's menu: a completed video plays the
 * episode, then the next ad is loaded.
 */
public final class ApplovinAdListener implements MaxRewardedAdListener {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public ApplovinAdListener(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The episode starts first; the reload follows in the same call.
        handler.startEpisode(episode, position, context);
        // appLovinAd may be null; this check skips the reload instead of throwing
        // NullPointerException.
        if (handler.controller.appLovinAd != null) {
            handler.controller.appLovinAd.loadAd();
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
