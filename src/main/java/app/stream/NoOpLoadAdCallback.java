/*
 * Vungle ad load callback that takes no action on either a finished load or a load error.
 */
package app.stream;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpLoadAdCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String id) {
        // Ad loaded
    }

    @Override
    public void onError(String id, VungleException cause) {
        // Ad failed to load.
    }
}
