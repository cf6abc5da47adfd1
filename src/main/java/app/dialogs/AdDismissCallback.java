/*
 * Clears the host manager's cached rewarded ad when full-screen display ends. A normal dismiss
 * also calls loadRewardedAd on the same manager to fetch a new ad, while a failure to show only
 * clears the ad.
 */
package app.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
   public final RewardedAdManager.DialogActionHandler host;

   @Override
   public final void onAdShowedFullScreenContent() {
   }

   public AdDismissCallback(RewardedAdManager.DialogActionHandler host) {
      this.host = host;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      RewardedAdManager rewardedAdManager = host.outer;
      rewardedAdManager.rewardedAd = null;
      rewardedAdManager.loadRewardedAd();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      host.outer.rewardedAd = null;
   }
}
