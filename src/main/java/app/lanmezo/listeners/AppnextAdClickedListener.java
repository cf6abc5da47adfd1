/*
 * Accepts the Appnext ad-click callback and takes no action on it.
 */
package app.lanmezo.listeners;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedListener implements OnAdClicked {
    @Override
    public final void adClicked() {
    }
}
