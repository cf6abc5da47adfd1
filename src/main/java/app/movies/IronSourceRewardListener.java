/*
 * Keeps the movie, presenter and url fixed at construction and passes them to the presenter's
 * startStream when ironSource reports the reward. No other event does anything, so a show failure,
 * an early close or a video that never becomes available leaves the movie unplayed.
 */
package app.movies;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * ironSource rewarded video of a search row's "watch an ad to play" (AdActionClickListener action
 * 6): once the user is rewarded, the movie's stream starts.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final Movie movie;
    public final MovieStreamPresenter presenter;
    public final String url;

    public IronSourceRewardListener(Movie movie, MovieStreamPresenter presenter, String url) {
        this.movie = movie;
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not read, so any rewarded placement starts the same stream. The movie's
        // name is the stream title, so movie must be non-null.
        presenter.startStream(movie, url, movie.getName());
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
