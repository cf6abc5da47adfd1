/*
 * AdMob's load callback for an interstitial before a menu title. On load it sets a full-screen
 * callback and then shows the ad on the controller's playerHost. Dismissal plays movie through the
 * controller's reward handler. A failed load is left empty.
 */
package app.player.menu;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.Movie;

/**
 * AdMob interstitial before a title of the player's menu: shown once loaded; the title plays when
 * it is dismissed.
 */
public final class MenuAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerAdsController controller;
    public final Movie movie;

    public MenuAdmobLoadCallback(PlayerAdsController controller, Movie movie) {
        this.controller = controller;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Each dismissal builds a fresh RewardClickHandler bound to controller through the
                // inner-class creation syntax, then passes it movie.
                controller.new RewardClickHandler().onRewarded(movie);
            }
        });
        interstitialAd.show(controller.playerHost);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
