package app.details;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

/**
 * The comments part of a series' details screen: the refreshed comments go to its activity's
 * comments adapter (ListUpdateObserver, type 1).
 */
public final class DetailFragment {

    public final SerieDetailsActivity activity;

    public DetailFragment(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
