/*
 * Handles the Appodeal SDK's initialization-finished callback, picking a branch by a kind code.
 * Every branch returns at once, so finishing initialization starts no further work here.
 */
package app.streaming.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    /**
     * Set once by the constructor. onInitializationFinished switches on it, but 0 and every other
     * value end the same way.
     */
    public final int kind;

    public AdInitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationFinished(List list) {
        // Nothing further is needed once the SDK has initialized.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
