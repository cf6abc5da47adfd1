/*
 * Keeps only the host and the movie, because LevelPlay's interstitial is shown through the static
 * IronSource.showInterstitial. Readiness shows it and closing plays the movie through host.play.
 * Load or show failures do nothing, so the title is not played then.
 */
package app.player;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import media.Movie;

/**
 * ironSource interstitial before a title the player switches to: shown once ready; the
 * title plays when it closes.
 */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final PlayerAdHost host;
    public final Movie movie;

    public IronSourceAdListener(PlayerAdHost host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // No placement is named and adInfo is not read, so whichever interstitial is ready is
        // shown.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        host.play(movie);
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
