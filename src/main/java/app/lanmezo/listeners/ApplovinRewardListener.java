/*
 * Turns AppLovin MAX rewarded-ad events for one episode row into the shared EpisodeRewardResume
 * step. Only the earned reward continues playback; closing the ad reloads the adapter's shared ad,
 * and every other callback does nothing.
 */
package app.lanmezo.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin MAX rewarded ad of an episode row: the earned reward continues with the stream or
 * download; closing the ad loads the next one.
 */
public final class ApplovinRewardListener extends EpisodeRewardResume implements MaxRewardedAdListener {

    /**
     * index is the video streamed when useDirectPlay is set; otherwise the episode's download path
     * runs.
     */
    public ApplovinRewardListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        super(listener, useDirectPlay, item, index);
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        // resume() runs only here, so closing the ad before the reward is earned continues
        // nothing.
        resume();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The reload goes to the adapter's single maxRewardedAd, so the next row's tap has a fresh
        // ad ready.
        listener.adapter.maxRewardedAd.loadAd();
    }

    /**
     * Failed loads and failed displays are ignored here as well: the row stays as it was.
     */
    @Override public final void onRewardedVideoStarted(MaxAd ad) { }
    @Override public final void onRewardedVideoCompleted(MaxAd ad) { }
    @Override public final void onAdLoaded(MaxAd ad) { }
    @Override public final void onAdDisplayed(MaxAd ad) { }
    @Override public final void onAdClicked(MaxAd ad) { }
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) { }
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) { }
}
