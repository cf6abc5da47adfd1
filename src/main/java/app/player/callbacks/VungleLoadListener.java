/*
 * Receives Vungle load results and ignores both success and error, so a load started with this
 * listener sends no signal back to the app.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import org.jetbrains.annotations.Nullable;

public final class VungleLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(@Nullable String s) {
    }

    @Override
    public void onError(@Nullable String placementId, VungleException vungleException) {
    }
}
