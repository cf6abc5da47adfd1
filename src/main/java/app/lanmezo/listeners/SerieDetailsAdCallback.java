/*
 * Keeps the activity's AdMob full-screen ad slot current. The slot is cleared when the ad is
 * dismissed or fails to show, and a dismissal also starts loading the next ad.
 */
package app.lanmezo.listeners;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SerieDetailsAdCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieDetailsAdCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SerieDetailsActivity activity = this.activity;
        // Cleared before loadAdmobAd, so the used ad is no longer referenced.
        activity.admobAd = null;
        activity.loadAdmobAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.activity.admobAd = null;
    }
}
