package app.details;

import app.stream.AdLoadedCallback;

/**
 * Appnext loaded callback of an interstitial (the player's "watch an ad to play" dialog): the
 * same as AdLoadedCallback, under the name the interstitial's callers use.
 */
public final class InterstitialLoadedCallback extends AdLoadedCallback {

    public InterstitialLoadedCallback(int kind) {
        super(kind);
    }
}
