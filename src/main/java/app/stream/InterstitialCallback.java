package app.stream;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The stored interstitial is cleared both when showing fails and when the ad is dismissed, so a
 * used ad is never reused.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final CastQueueManager.DownloadRequester owner;

    public InterstitialCallback(CastQueueManager.DownloadRequester owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // A failed show also drops the ad and loads the next one (continueAfterAd); no reward
        // follows, so the episode does not play.
        this.owner.outer.interstitialAd = null;
        this.owner.continueAfterAd();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        CastQueueManager.DownloadRequester requester = this.owner;
        requester.outer.interstitialAd = null;
        requester.continueAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
