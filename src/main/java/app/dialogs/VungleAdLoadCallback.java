/*
 * Vungle load callback that ignores both success and error, for loads whose outcome needs no
 * handling.
 */
package app.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadCallback implements LoadAdCallback {
    @Override
    public final void onError(String id, VungleException e) {}

    @Override
    public final void onAdLoad(String id) {}
}
