/*
 * Listens to an interstitial ad from the Facebook Audience Network SDK during an episode action.
 * It shows the ad as soon as it loads. When the user dismisses the ad, the shown flag decides the
 * next step: it either grants the reward through the owning handler or finishes the reward flow
 * through RewardedAdManager.
 */
package app.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialAdListener2 implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final boolean shown;
    public final Episode item;
    public final RewardedAdManager.DialogActionHandler owner;
    public final int index;

    public InterstitialAdListener2(RewardedAdManager.DialogActionHandler owner, InterstitialAd ad, boolean shown, Episode item, int index) {
        this.owner = owner;
        this.ad = ad;
        this.shown = shown;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    /**
     * A load error does nothing, so neither reward path runs and the ad is never shown.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.shown) {
            this.owner.grantReward(this.item, this.index);
        } else {
            RewardedAdManager.finishReward(this.owner.manager, this.item);
        }
    }
}
