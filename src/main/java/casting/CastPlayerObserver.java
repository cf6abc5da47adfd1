package casting;

import app.player.callbacks.CastController;

/**
 * An observer of a card of the cast controller's list that plays the card's links (on the cast
 * device or in the player); see PlayerController.
 */
public abstract class CastPlayerObserver extends PlayerCallbacksObserver {

    protected CastPlayerObserver(CastController.PlayerCallbacks card) {
        super(card);
    }
}
