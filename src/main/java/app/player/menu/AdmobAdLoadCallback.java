/*
 * AdMob's load callback for an interstitial placed before a menu episode. On load it attaches a
 * full-screen callback and then shows the ad on context. Dismissal calls the menu handler's
 * startEpisode with the episode, its position and context. A failed load is left empty, so
 * startEpisode runs only from the dismissal.
 */
package app.player.menu;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import episodes.Episode;

/**
 * AdMob interstitial in front of an episode of the player's menu: shown once loaded; the episode
 * plays when it is dismissed.
 */
public final class AdmobAdLoadCallback extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public AdmobAdLoadCallback(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The content callback is set before show so that the dismissal event reaches it.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                handler.startEpisode(episode, position, context);
            }
        });
        // context must be an Activity here; any other Context makes this cast throw
        // ClassCastException.
        interstitialAd.show((Activity) context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
