package app.movies;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * Facebook interstitial of a search row's "watch an ad to play" (AdActionClickListener action 6):
 * shown as soon as it has loaded; once dismissed, the movie's stream starts.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final MovieStreamPresenter presenter;
    public final InterstitialAd interstitialAd;
    public final String url;
    public final Movie movie;

    public FacebookRewardListener(MovieStreamPresenter presenter, InterstitialAd interstitialAd, String url, Movie movie) {
        this.presenter = presenter;
        this.interstitialAd = interstitialAd;
        this.url = url;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        presenter.startStream(movie, url, movie.getName());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
