package casting;

import app.player.callbacks.CastController;

/**
 * Base of the observers and callbacks a card of the cast controller's list hands to its dialogs:
 * this$1 is the card, whose controller (this$0) gives the context and the settings.
 */
public abstract class PlayerCallbacksObserver extends app.home.Observer {
    public final CastController.PlayerCallbacks this$1;

    protected PlayerCallbacksObserver(CastController.PlayerCallbacks card) {
        super(card);
        this.this$1 = card;
    }
}
