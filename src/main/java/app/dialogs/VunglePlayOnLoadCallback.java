package app.dialogs;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Plays the placement once it has loaded, with the given config and play callback. A failed load
 * plays nothing.
 */
public final class VunglePlayOnLoadCallback implements LoadAdCallback {
    public final AdConfig config;
    public final PlayAdCallback callback;

    public VunglePlayOnLoadCallback(AdConfig config, PlayAdCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onAdLoad(String placementId) {
        Vungle.playAd(placementId, config, callback);
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
