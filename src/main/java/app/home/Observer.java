package app.home;

import app.player.callbacks.CastController;

/**
 * Base of the callbacks a card of the home screen's watch row hands to its dialogs: seasonHandler
 * is the card, whose fragment (the row's adapter) gives the context and the settings.
 */
public abstract class Observer {

    public final CastController.PlayerCallbacks seasonHandler;
    /** The card, under the name the player choice rows read it by. */
    public final CastController.PlayerCallbacks outer;

    protected Observer(CastController.PlayerCallbacks seasonHandler) {
        this.seasonHandler = seasonHandler;
        this.outer = seasonHandler;
    }
}
