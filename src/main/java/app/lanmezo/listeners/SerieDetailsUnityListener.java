/*
 * Moves on to the chosen stream after a Unity ad finishes showing. The anime item and movie source
 * captured at construction go to the activity's loadStream on completion. Start, click and failure
 * do nothing, so a failed show never loads the stream.
 */
package app.lanmezo.listeners;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import h9.AnimeItem;
import media.Movie;

public final class SerieDetailsUnityListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final AnimeItem stream;
    public final Movie source;

    public SerieDetailsUnityListener(AnimeItem stream, Movie source, SerieDetailsActivity activity) {
        this.activity = activity;
        this.stream = stream;
        this.source = source;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad loads the stream the same as a
        // fully watched one.
        this.activity.loadStream(this.stream, this.source);
    }
}
