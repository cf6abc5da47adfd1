/*
 * ironSource LevelPlay events for an interstitial before a menu episode. Readiness shows the SDK's
 * ready interstitial. Closing hands the stored episode, position and context to the menu handler's
 * startEpisode. Load and show failures, opening, successful show and clicks are empty, so only a
 * close reaches startEpisode.
 */
package app.player.menu;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

/**
 * ironSource interstitial in front of an episode of the player's menu: shown once ready; the
 * episode plays when it closes.
 */
public final class IronsourceAdListener implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public IronsourceAdListener(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // A static SDK call: adInfo is not used and no Activity is passed from this listener.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // context is passed on as given; unlike the Appodeal and AdMob menu listeners, this class
        // never casts it to Activity.
        handler.startEpisode(episode, position, context);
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
