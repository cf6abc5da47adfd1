package app.stream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded ad of a featured slide (MultiActionClickListener case 2; the reward itself plays
 * the title): once the ad is dismissed, the used ad is dropped and the next one is loaded.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;

    public AdmobContentCallback(AnimeEpisodeHandler.DetailFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AnimeEpisodeHandler adapter = holder.outer;
        adapter.rewardedAd = null;
        String unitId = adapter.settingsManager.getSettings().getRewardedUnitId();
        if (unitId == null) {
            return;
        }
        RewardedAd.load(adapter.context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                adapter.rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adapter.rewardedAd = null;
            }
        });
    }
}
