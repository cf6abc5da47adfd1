package seriesui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback of the series screen's Vungle rewarded ad. The ad is played right after the load
 * request, so nothing waits on this callback.
 */
public final class VungleLoadCallback implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
