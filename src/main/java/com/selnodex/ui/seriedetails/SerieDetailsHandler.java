package com.selnodex.ui.seriedetails;

/**
 * {@link SerieResolverCallback} under the name the VLC and web-cast rows cast it to.
 */
public abstract class SerieDetailsHandler extends SerieDetailGenerator3 {

    protected SerieDetailsHandler(SerieDetailsActivity.SerieDetailsHolder holder) {
        super(holder);
    }
}
