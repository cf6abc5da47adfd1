/*
 * Holds the movie, presenter and stream url that an Appodeal rewarded video was requested for, and
 * passes all three to the presenter's startStream once the video reports finished. Every other
 * Appodeal event is ignored, so a video that fails to load, fails to show, expires or is closed
 * early starts nothing.
 */
package app.movies;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * Appodeal rewarded video of a search row's "watch an ad to play" (AdActionClickListener action
 * 6): the stream starts only when the video reports finished.
 */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    /**
     * All three fields are fixed at construction and read only in onRewardedVideoFinished.
     */
    public final Movie movie;
    public final MovieStreamPresenter presenter;
    public final String url;

    public AppodealRewardCallbacks(Movie movie, MovieStreamPresenter presenter, String url) {
        this.movie = movie;
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The movie's own name becomes the stream title, so movie must be non-null, and the amount
        // and name of the reward are not read.
        presenter.startStream(movie, url, movie.getName());
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
