/*
 * ironSource rewarded-video listener that carries the item and movie chosen on the series screen
 * and hands them to activity.startPlayback when the reward callback fires. All other methods are
 * empty, so opening, closing, availability changes and show failures neither start playback nor
 * retry.
 */
package seriesui;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;

/**
 * ironSource rewarded video of the series screen: the reward starts the series' stream.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final AnimeItem item;
    public final Movie movie;
    public final SerieDetailsActivity activity;

    public IronSourceRewardedListener(AnimeItem item, Movie movie, SerieDetailsActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // The start is keyed to the reward event rather than to onRewardedVideoAdClosed below,
        // which is empty.
        activity.startPlayback(item, movie);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    /**
     * A failed show is ignored, which leaves the user on the screen without playback.
     */
    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
