package com.selnodex.ui.seriedetails;

/**
 * The series screen's resolver callback of an episode's first server ({@link SerieResolverCallback}),
 * as the player-choice rows see it: its episode holder, read as holder, host and callback (the
 * holder carries the activity, also as val$e, and the index of the video being played).
 */
public abstract class SerieDetailGenerator3 {
    public final SerieDetailsActivity.SerieDetailsHolder holder;
    public final SerieDetailsActivity.SerieDetailsHolder host;
    public final SerieDetailsActivity.SerieDetailsHolder callback;

    protected SerieDetailGenerator3(SerieDetailsActivity.SerieDetailsHolder holder) {
        this.holder = holder;
        this.host = holder;
        this.callback = holder;
    }
}
