package com.selnodex.ui.seriedetails;

import api.model.HomeResponse;
import h9.AnimeItem;
import media.Movie;

/**
 * The resolver callback of a server picked from the series screen's server list, under the name
 * the server list's listener builds it by; it is a {@link SerieDetailsActivity2}.
 */
public class SerieLinkCallback extends SerieDetailsActivity2 {

    public SerieLinkCallback(SerieDetailsActivity.SerieDetailsHolder holder, HomeResponse response, AnimeItem item, Movie movie) {
        super(holder, response, item, movie);
    }
}
