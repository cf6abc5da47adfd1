/*
 * Appodeal rewarded-video callbacks tied to one episode and its screen. Only the finished callback
 * acts, handing the episode to the activity's playMedia. Load, show, click, close, expiry and
 * failure events are received and ignored.
 */
package app.lanmezo.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import episodes.Episode2;

public final class AppodealRewardedListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final Episode2 media;

    public AppodealRewardedListener(EpisodeDetailsActivity activity, Episode2 media){
        this.activity = activity;
        this.media = media;
    }
    @Override
    public final void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    /**
     * Finishing the video is what starts playback, so a close or a failed show alone does not play
     * the episode from here. The reward amount and name arguments are not used.
     */
    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        activity.playMedia(this.media);
    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }
}
