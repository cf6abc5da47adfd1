/*
 * Starts playback of an anime item once a rewarded video ad finishes. Only onRewardedVideoFinished
 * acts. The load, failure, shown, closed, expired and clicked callbacks do nothing, so playback
 * starts only when the finished callback arrives.
 */
package app.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selnodex.ui.animes.AnimeDetailsActivity;

import h9.AnimeItem;
import media.Movie;

public final class RewardedVideoListener3 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final AnimeItem item;
    public final Movie detail;

    public RewardedVideoListener3(AnimeItem item, Movie detail, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.item = item;
        this.detail = detail;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        int requestCode = AnimeDetailsActivity.REQUEST_CODE;
        // The reward amount and currency are ignored; reaching the end of the ad is the only
        // condition.
        this.activity.startPlayback(this.item, this.detail);
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
