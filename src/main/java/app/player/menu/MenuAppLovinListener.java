package app.player.menu;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.Movie;

/**
 * AppLovin rewarded ad before a title of the player's menu: a completed video plays the title; the
 * next ad loads once this one closes, watched to the end or not.
 */
public final class MenuAppLovinListener implements MaxRewardedAdListener {
    public final PlayerAdsController.RewardClickHandler handler;
    public final Movie movie;

    public MenuAppLovinListener(PlayerAdsController.RewardClickHandler handler, Movie movie) {
        this.handler = handler;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        handler.onRewarded(movie);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        handler.this$0.appLovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
