package com.selnodex.ui.player.activities;

/**
 * The target of ResultRouter kind 6: the related titles of a genre, for the loader that asked.
 */
public final class SuggestionsCallback {

    public final RelatedLoader.ResultObserver observer;

    public SuggestionsCallback(RelatedLoader.ResultObserver observer) {
        this.observer = observer;
    }
}
