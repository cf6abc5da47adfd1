/*
 * Starts playback of the given video once an AppLovin rewarded video has been watched to the end.
 * It then asks the launcher's rewarded ad to load again. Every other ad event is ignored, so
 * closing the ad early, a load failure or a display failure never starts playback.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import h9.AnimeItem;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final PlayerCallbacks owner;
    public final AnimeItem video;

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

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        PlayerCallbacks this_ = this.owner;
        this_.startPlayback(this.video);
        // Loading again right after playback keeps a rewarded ad prepared on the shared launcher
        // for the next time one is needed.
        this_.streamLauncher.rewardAd.loadAd();
    }

    public AppLovinRewardListener(PlayerCallbacks owner, AnimeItem video) {
        this.owner = owner;
        this.video = video;
    }
}
