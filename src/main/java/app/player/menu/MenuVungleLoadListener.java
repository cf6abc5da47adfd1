package app.player.menu;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback of the Vungle ad before a title of the player's menu; the play call that follows
 * does the work.
 */
public final class MenuVungleLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
