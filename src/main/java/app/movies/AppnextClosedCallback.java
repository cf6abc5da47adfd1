package app.movies;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * Appnext rewarded video of a search row's "watch an ad to play" (AdActionClickListener action 6):
 * when the ad closes, the movie's stream starts.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final MovieStreamPresenter presenter;
    public final RewardedVideo rewardedVideo;
    public final String url;
    public final Movie movie;

    public AppnextClosedCallback(MovieStreamPresenter presenter, RewardedVideo rewardedVideo, String url, Movie movie) {
        this.presenter = presenter;
        this.rewardedVideo = rewardedVideo;
        this.url = url;
        this.movie = movie;
    }

    @Override
    public void onAdClosed() {
        presenter.startStream(movie, url, movie.getName());
    }
}
