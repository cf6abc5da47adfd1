/*
 * Turns Appodeal rewarded-video events for one episode row into the shared EpisodeRewardResume
 * step. Only a finished video continues, and every other callback is empty.
 */
package app.lanmezo.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

/**
 * Appodeal rewarded video of an episode row: a finished video continues with the stream or
 * download.
 */
public final class AppodealRewardListener extends EpisodeRewardResume implements RewardedVideoCallbacks {

    public AppodealRewardListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        super(listener, useDirectPlay, item, index);
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; finishing the video is enough.
        resume();
    }

    @Override public final void onRewardedVideoLoaded(boolean isPrecache) { }
    @Override public final void onRewardedVideoFailedToLoad() { }
    @Override public final void onRewardedVideoShown() { }
    @Override public final void onRewardedVideoShowFailed() { }
    /**
     * Closing does nothing, even when finished is true; the continue step comes only from
     * onRewardedVideoFinished.
     */
    @Override public final void onRewardedVideoClosed(boolean finished) { }
    @Override public final void onRewardedVideoExpired() { }
    @Override public final void onRewardedVideoClicked() { }
}
