package seriesui;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import h9.AnimeItem;
import media.Movie;

/**
 * Unity rewarded ad of the series screen: a completed show starts the series' stream.
 */
public final class AdsItemListener implements IUnityAdsShowListener {
    public final AnimeItem item;
    public final Movie movie;
    public final SerieDetailsActivity activity;

    public AdsItemListener(AnimeItem item, Movie movie, SerieDetailsActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.startPlayback(item, movie);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }
}
