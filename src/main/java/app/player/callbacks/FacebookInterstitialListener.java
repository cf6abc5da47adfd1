/*
 * Shows a Facebook interstitial as soon as it has loaded, and starts playback of the stored video
 * when the user dismisses it. Errors and all other events are ignored, so an ad that fails to load
 * is never shown and never starts playback.
 */
package app.player.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import h9.AnimeItem;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final PlayerCallbacks owner;
    public final InterstitialAd ad;
    public final AnimeItem video;

    @Override
    public void onAdClicked(Ad loadedAd) {
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // Because show is called from the load callback, the ad appears as soon as loading
        // finishes and needs no separate trigger.
        this.ad.show();
    }

    @Override
    public void onLoggingImpression(Ad loadedAd) {
    }

    @Override
    public void onInterstitialDisplayed(Ad loadedAd) {
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        this.owner.startPlayback(this.video);
    }

    @Override
    public void onError(Ad loadedAd, AdError error) {
    }

    public FacebookInterstitialListener(PlayerCallbacks owner, InterstitialAd ad, AnimeItem video) {
        this.owner = owner;
        this.ad = ad;
        this.video = video;
    }
}
