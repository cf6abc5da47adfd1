package app.player.callbacks;

/**
 * The owner of the player rows offered for a cast queue entry's links (the dialog rows'
 * default case): observer is the entry's LinksObserver, which leads to the CastController whose
 * context and settings play the picked link.
 */
public final class CastLinkSelector {

    public final CastController.QueueItemHolder.LinksObserver observer;

    public CastLinkSelector(CastController.QueueItemHolder.LinksObserver observer) {
        this.observer = observer;
    }
}
