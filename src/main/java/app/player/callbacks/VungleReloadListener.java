/*
 * Receives the result of the ad reload started after a Vungle ad ends. Both success and error are
 * ignored, so a failed reload has no effect here.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import org.jetbrains.annotations.Nullable;

public final class VungleReloadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(@Nullable String s) {
    }

    @Override
    public void onError(@Nullable String placementId, VungleException vungleException) {
    }
}
