/*
 * Turns ironSource LevelPlay rewarded-video events for one episode row into the shared
 * EpisodeRewardResume step. Only the reward continues the stream or download, and every other
 * callback is empty.
 */
package app.lanmezo.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

/**
 * ironSource rewarded video of an episode row: the reward continues with the stream or download.
 */
public final class IronSourceRewardListener extends EpisodeRewardResume implements LevelPlayRewardedVideoListener {

    /**
     * Passes the row, the play mode, the episode and the video index to EpisodeRewardResume.
     */
    public IronSourceRewardListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        super(listener, useDirectPlay, item, index);
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The placement and ad info are ignored; any reward runs the same continue step.
        resume();
    }

    @Override public final void onAdAvailable(AdInfo adInfo) { }
    @Override public final void onAdUnavailable() { }
    @Override public final void onAdOpened(AdInfo adInfo) { }
    @Override public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) { }
    @Override public final void onAdClicked(Placement placement, AdInfo adInfo) { }
    /**
     * Closing triggers no reload here, unlike the AppLovin listener, which reloads its ad when the
     * ad is hidden.
     */
    @Override public final void onAdClosed(AdInfo adInfo) { }
}
