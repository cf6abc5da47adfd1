package app.player.listeners;

/**
 * The player screen as its back button sees it: going back leaves the player.
 */
public interface EasyPlexPlayerHost {

    void onBackPressed();
}
