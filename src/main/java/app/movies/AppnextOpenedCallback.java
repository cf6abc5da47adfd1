package app.movies;

import app.stream.AdOpenedCallback;

/**
 * The Appnext open callback ({@link AdOpenedCallback}) under the name a search row's "watch an ad to play"
 * (AdActionClickListener action 6) registers it by.
 */
public final class AppnextOpenedCallback extends AdOpenedCallback {

    public AppnextOpenedCallback(int kind) {
        super(kind);
    }
}
