package app.movies;

import app.stream.AdClickedCallback;

/**
 * The Appnext click callback ({@link AdClickedCallback}) under the name a search row's "watch an ad to play"
 * (AdActionClickListener action 6) registers it by.
 */
public final class AppnextClickedCallback extends AdClickedCallback {

    public AppnextClickedCallback(int kind) {
        super(kind);
    }
}
