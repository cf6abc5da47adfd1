package app.player.menu;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback of the Vungle ad in front of a menu episode: the play call that follows does the
 * work, so the load result is not used.
 */
public final class VungleAdLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
