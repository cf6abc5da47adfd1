package app.stream;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load results are ignored. This class only fills the callback parameter of Vungle.loadAd.
 */
public final class VungleLoadCallback implements LoadAdCallback {


    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

}
