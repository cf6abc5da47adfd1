/*
 * Receives Vungle ad-load results, both success and error, and ignores them; no ad is played from
 * here.
 */
package app.lanmezo.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdListener implements LoadAdCallback {


    @Override
    public final void onAdLoad(String s) {

    }

    @Override
    public final void onError(String s, VungleException e) {

    }
}
