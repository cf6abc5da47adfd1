package app.details;

import app.stream.AdClickedCallback;

/**
 * Appnext clicked callback of an interstitial (the player's "watch an ad to play" dialog): the
 * same as AdClickedCallback, under the name the interstitial's callers use.
 */
public final class InterstitialClickedCallback extends AdClickedCallback {

    public InterstitialClickedCallback(int kind) {
        super(kind);
    }
}
