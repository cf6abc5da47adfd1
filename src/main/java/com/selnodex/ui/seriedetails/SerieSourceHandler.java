package com.selnodex.ui.seriedetails;

/**
 * {@link SerieResolverCallback} under the name the built-in player row casts it to.
 */
public abstract class SerieSourceHandler extends SerieDetailsHandler {

    protected SerieSourceHandler(SerieDetailsActivity.SerieDetailsHolder holder) {
        super(holder);
    }
}
