/*
 * Load callback that writes the outcome of a rewarded-ad request into the owner's rewardedAd slot:
 * the loaded ad on success, null on failure. AdDismissCallback creates a new one each time an ad
 * is closed.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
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
     * owner leads to the object whose rewardedAd field is written by both callbacks.
     */
    public RewardedAdLoader(CastController.PlayerCallbacks owner) {
        this.owner = owner;
    }
}
