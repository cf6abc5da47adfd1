/*
 * Shows one episode row's AdMob interstitial as soon as it loads, on the row's activity, and hands
 * the stored episode and row position to the holder when the ad is closed. All state is fixed at
 * construction and never changes. A failed load does nothing, so the holder is never called.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import episodes.Episode;

/**
 * AdMob interstitial of an episode row: shown once loaded; the episode's servers are offered when
 * it is dismissed.
 */
public final class AdMobAdListener extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final AdManager.AdManagerHolder holder;

    public AdMobAdListener(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is set before show() so that the dismissal that follows is caught.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                holder.playEpisode(episode, position);
            }
        });
        // The context must be an Activity, or this cast throws ClassCastException.
        interstitialAd.show((Activity) context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
