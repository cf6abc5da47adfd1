package app.movies;

import app.stream.AdLoadedCallback;

/**
 * The Appnext load callback ({@link AdLoadedCallback}) under the name a search row's "watch an ad to play"
 * (AdActionClickListener action 6) registers it by.
 */
public final class AppnextLoadedCallback extends AdLoadedCallback {

    public AppnextLoadedCallback(int kind) {
        super(kind);
    }
}
