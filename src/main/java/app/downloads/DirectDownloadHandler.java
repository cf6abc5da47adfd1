package app.downloads;

import app.stream.AnimeDownloadHandler;

/**
 * The external-player choice of an anime episode card's download (AdActionClickListener action 1
 * opens the item in MX Player): holder is the card, whose list's settings give the request's
 * User-Agent header.
 */
public class DirectDownloadHandler {
    public final AnimeDownloadHandler.EpisodeBinder holder;

    public DirectDownloadHandler(AnimeDownloadHandler.EpisodeBinder holder) {
        this.holder = holder;
    }
}
