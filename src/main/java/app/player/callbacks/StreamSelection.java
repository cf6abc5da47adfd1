package app.player.callbacks;

import h9.AnimeItem;

/**
 * A continue-watching card and the watch record whose episode links it is playing, as
 * QualityChoiceCallback and the sheets it opens read them when a resolved link's qualities come
 * in. playerCallbacks, parent and outer are the card.
 */
public class StreamSelection extends casting.PlayerCallbacksObserver {

    public final StreamLauncher.PlayerCallbacks playerCallbacks;
    public final CastController.PlayerCallbacks parent;
    public final CastController.PlayerCallbacks outer;
    public final AnimeItem animeItem;

    public StreamSelection(CastController.PlayerCallbacks card, AnimeItem animeItem) {
        super(card);
        this.playerCallbacks = card;
        this.parent = card;
        this.outer = card;
        this.animeItem = animeItem;
    }
}
