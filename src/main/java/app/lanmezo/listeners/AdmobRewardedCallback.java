package app.lanmezo.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of an episode row's AdMob rewarded ad: a shown ad is used up, so the
 * adapter drops it and loads the next one when it closes.
 */
public final class AdmobRewardedCallback extends FullScreenContentCallback {
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;

    public AdmobRewardedCallback(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.adapter.rewardedAd = null;
        listener.adapter.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        listener.adapter.rewardedAd = null;
    }
}
