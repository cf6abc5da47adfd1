/*
 * Carries the movie, presenter and url from construction to onAdRewarded, the one Vungle event
 * that acts: it calls startStream with them. Both onAdEnd overloads, errors, clicks and views do
 * nothing, so an ad that ends without a reward never starts playback.
 */
package app.movies;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * Vungle ad of a search row's "watch an ad to play" (AdActionClickListener action 6): once the
 * user is rewarded, the movie's stream starts.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final Movie movie;
    public final MovieStreamPresenter presenter;
    public final String url;

    public VunglePlayCallback(Movie movie, MovieStreamPresenter presenter, String url) {
        this.movie = movie;
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // Runs on the reward alone, and the completed flag of onAdEnd is never consulted. The
        // movie's name doubles as the stream's title.
        presenter.startStream(movie, url, movie.getName());
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
