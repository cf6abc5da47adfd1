package app.details;

import app.stream.AdOpenedCallback;

/**
 * Appnext opened callback of an interstitial (the player's "watch an ad to play" dialog): the
 * same as AdOpenedCallback, under the name the interstitial's callers use.
 */
public final class InterstitialOpenedCallback extends AdOpenedCallback {

    public InterstitialOpenedCallback(int kind) {
        super(kind);
    }
}
