/*
 * Appodeal rewarded-video callbacks that carry the item and movie picked on the series screen.
 * Only onRewardedVideoFinished passes them on to activity.startPlayback; every other callback is
 * empty.
 */
package seriesui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;

/**
 * Appodeal rewarded video of the series screen: a finished video starts the series' stream.
 */
public final class EpisodeRvCallbacks implements RewardedVideoCallbacks {
    public final AnimeItem item;
    public final Movie movie;
    public final SerieDetailsActivity activity;

    public EpisodeRvCallbacks(AnimeItem item, Movie movie, SerieDetailsActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // Playback is tied to the finished event alone, so a video that fails to load or show
        // starts nothing.
        activity.startPlayback(item, movie);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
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
     * Closing does nothing here, even when finished is true, because the start already happens in
     * onRewardedVideoFinished.
     */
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
