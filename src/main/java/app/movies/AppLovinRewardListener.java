/*
 * Holds the movie, its stream url and the presenter, and reacts to one MAX callback:
 * onUserRewarded hands all three to the presenter's startStream, with the movie's name as the
 * title. The loading, display, hiding and failure callbacks are empty, so a failed or skipped ad
 * plays nothing.
 */
package app.movies;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * AppLovin MAX rewarded ad of a search row's "watch an ad to play" (AdActionClickListener action 6):
 * once the user is rewarded, the movie's stream starts.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final Movie movie;
    public final MovieStreamPresenter presenter;
    public final String url;

    public AppLovinRewardListener(Movie movie, MovieStreamPresenter presenter, String url) {
        this.movie = movie;
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Runs on every reward the ad grants, so a second reward would start the stream again.
        presenter.startStream(movie, url, movie.getName());
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
