package seriesui;

import com.appnext.core.callbacks.OnAdClosed;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;

/**
 * Appnext rewarded video of the series screen: closing the ad starts the series' stream.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final AnimeItem item;
    public final Movie movie;
    public final SerieDetailsActivity activity;

    public AppnextClosedCallback(AnimeItem item, Movie movie, SerieDetailsActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startPlayback(item, movie);
    }
}
