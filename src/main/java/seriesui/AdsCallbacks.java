package seriesui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

/**
 * Full-screen callback of the series screen's AdMob rewarded ad: a shown ad cannot be shown again,
 * so once it is dismissed (or fails to show) the reference is cleared and a new one is loaded.
 */
public final class AdsCallbacks extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public AdsCallbacks(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadAdmobAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        activity.rewardedAd = null;
        activity.loadAdmobAd();
    }
}
