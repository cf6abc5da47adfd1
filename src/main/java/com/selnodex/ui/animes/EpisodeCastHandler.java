package com.selnodex.ui.animes;

/**
 * The owner of the anime screen's web-cast row (ActionClickListener5, action 0): loader is the
 * screen's SourcesCallback, whose activity starts the cast app and gives the stream headers.
 */
public final class EpisodeCastHandler {
    public final AnimeDetailsActivity.SourcesCallback loader;

    public EpisodeCastHandler(AnimeDetailsActivity.SourcesCallback loader) {
        this.loader = loader;
    }
}
