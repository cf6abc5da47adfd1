package app.player.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback of the Vungle ad that unlocks the next episode; the play call that follows
 * does the work.
 */
public final class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener() {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
