package stream;

import app.stream.AnimeEpisodeHandler;
import app.stream.EpisodeRequestObserver;

/**
 * The featured episode's stream observer ({@link EpisodeRequestObserver}) under the name
 * app.listeners.MultiActionClickListener (case 3) uses.
 */
public final class EpisodeObserver extends EpisodeRequestObserver {

    public EpisodeObserver(AnimeEpisodeHandler.DetailFragmentHolder holder) {
        super(holder);
    }
}
