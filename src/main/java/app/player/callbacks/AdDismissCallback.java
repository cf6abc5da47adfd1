/*
 * Keeps the owner's rewardedAd slot in step with the full-screen lifecycle of a rewarded ad. After
 * the ad is closed, the slot is cleared and a fresh ad is requested, and RewardedAdLoader writes
 * the result back into the same slot. When the ad cannot be shown, the slot is only cleared and no
 * new load is started.
 */
package app.player.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final CastController.PlayerCallbacks owner;

    @Override
    public final void onAdShowedFullScreenContent() {
        // Ничего не делаем, реклама пошла
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // После закрытия рекламы загружаем следующую
        owner.getOwner().rewardedAd = null;
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from settings again at each dismissal.
        String adUnitAdmob = owner.getOwner().settings.get().getAdUnitId();
        RewardedAd.load(owner.getOwner().activity, adUnitAdmob, adRequest, new RewardedAdLoader(owner));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.getOwner().rewardedAd = null;
    }

    public AdDismissCallback(CastController.PlayerCallbacks owner) {
        this.owner = owner;
    }
}
