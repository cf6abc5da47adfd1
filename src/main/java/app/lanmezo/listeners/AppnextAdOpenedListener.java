/*
 * Accepts the Appnext ad-opened callback and takes no action on it.
 */
package app.lanmezo.listeners;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    @Override
    public final void adOpened() {
    }
}
