package app.player;

/**
 * The player menu's ad state. The shrunk build kept only this static of the menu's click handler;
 * app.dialogs.AdOpenedListener (kind 2) reads it when an Appnext ad opens.
 */
public final class PlayerMenuAdapter {

    public static final class PlayerMenuClickHandler {
        public static int adState;
    }
}
