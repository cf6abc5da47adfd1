/*
 * Appodeal interstitial callbacks bound to one episode row, holding the row's episode, position
 * and holder. Only the close callback acts, handing the episode and position to the holder. The
 * listener starts no load or show, so the code that registers it controls when the ad appears.
 */
package ads;

import android.content.Context;

import com.appodeal.ads.InterstitialCallbacks;

import episodes.Episode;

/**
 * Appodeal interstitial callbacks of an episode row: the episode's servers are offered when an
 * interstitial closes.
 */
public final class AppodealAdListener implements InterstitialCallbacks {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final AdManager.AdManagerHolder holder;

    public AppodealAdListener(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onInterstitialClosed() {
        // Runs on every close reported while this listener is registered, and each one calls
        // playEpisode.
        holder.playEpisode(episode, position);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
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
