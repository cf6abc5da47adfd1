/*
 * Behaves the same as RewardedAdLoader: a successful load stores the ad in the owner's rewardedAd
 * slot and a failed one sets it to null. Since both write the same slot, whichever load finishes
 * last decides what it holds.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoaderBackup extends RewardedAdLoadCallback {
    public final CastController.PlayerCallbacks owner;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Не удалось загрузить рекламу
        owner.getOwner().rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // Реклама успешно загружена
        owner.getOwner().rewardedAd = ad;
    }

    /**
     * owner leads to the object whose rewardedAd field both callbacks overwrite.
     */
    public RewardedAdLoaderBackup(CastController.PlayerCallbacks owner) {
        this.owner = owner;
    }
}
