package app.player.listeners;

import com.appnext.core.callbacks.OnAdError;

/**
 * Error callback of an Appnext interstitial of the player: a failed ad leaves the player
 * where it is. kind is the caller numbering of its Appnext callbacks.
 */
public final class AdErrorCallback implements OnAdError {
    public final int kind;

    public AdErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
    }
}
