/*
 * Vungle play callback that holds the item and movie for the series screen. Of its methods only
 * the three-argument onAdEnd acts, calling activity.startPlayback; the rest are empty.
 */
package seriesui;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import h9.AnimeItem;
import media.Movie;

/**
 * Vungle rewarded ad of the series screen: the end of the ad (the three-argument onAdEnd) starts
 * the series' stream.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final AnimeItem item;
    public final Movie movie;
    public final SerieDetailsActivity activity;

    public VunglePlayCallback(AnimeItem item, Movie movie, SerieDetailsActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Neither completed nor isCTAClicked is checked, so an ad that ended before completion
        // still starts playback.
        activity.startPlayback(item, movie);
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    /**
     * This one-argument overload is empty, so an end reported through it starts nothing.
     */
    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    /**
     * Also empty: playback does not wait for the reward, only for the end of the ad.
     */
    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }
}
