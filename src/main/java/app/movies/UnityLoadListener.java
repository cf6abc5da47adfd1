package app.movies;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.Movie;
import search.CommentOwner.MovieStreamPresenter;

/**
 * Unity ad of a search row's "watch an ad to play" (AdActionClickListener action 6): shown as soon
 * as it has loaded; once it completes, the movie's stream starts. A failed load plays nothing.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final Movie movie;
    public final MovieStreamPresenter presenter;
    public final String url;

    public UnityLoadListener(Movie movie, MovieStreamPresenter presenter, String url) {
        this.movie = movie;
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) presenter.owner.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                presenter.startStream(movie, url, movie.getName());
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
