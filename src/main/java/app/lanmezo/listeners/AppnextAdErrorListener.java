/*
 * Receives the Appnext error message and discards it, running nothing in its place.
 */
package app.lanmezo.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorListener implements OnAdError {
    @Override
    public final void adError(String s) {
    }


}
