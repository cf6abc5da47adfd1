/*
 * AdMob full-screen callback for the episode screen. When the interstitial is dismissed or fails
 * to show, it clears the activity's interstitialAd and then lets the activity continue through
 * continueAfterAd.
 */
package app.lanmezo.listeners;

import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeFullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenAdCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The field is cleared before continueAfterAd runs, so the activity no longer holds this
        // ad when it continues.
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show drops the ad and loads the next one, as a dismissal does.
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }
}
