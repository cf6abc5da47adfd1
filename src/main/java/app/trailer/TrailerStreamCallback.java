package app.trailer;

import videos.EpisodeItem;

/**
 * Qualities of a hosted download link when download options are off: the same choice as
 * {@link TrailerLinkCallback}, the chosen quality downloaded in the app.
 */
public class TrailerStreamCallback extends TrailerLinkCallback {

    public TrailerStreamCallback(TrailerHost.TrailerAction trailerAction, EpisodeItem link) {
        super(trailerAction, link);
    }
}
