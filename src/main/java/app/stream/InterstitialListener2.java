/*
 * Shows an interstitial ad as soon as it loads and, after the user dismisses it, starts the
 * download of the episode it was built for. Clicks, impressions and errors are ignored.
 */
package app.stream;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;

public final class InterstitialListener2 implements InterstitialAdListener {
    public final CastQueueManager.DownloadRequester owner;
    public final InterstitialAd interstitialAd;
    public final Episode2 episode;

    public InterstitialListener2(CastQueueManager.DownloadRequester owner, InterstitialAd interstitialAd, Episode2 episode) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show() is called from the load callback, so no separate show step is needed.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The download starts only here, after the ad is closed.
        this.owner.startDownload(this.episode);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
