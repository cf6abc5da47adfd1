package com.selnodex.ui.player.activities;

/**
 * The target of ObserverDispatcher kind 7: the page list of the genre picked in the player's genre
 * spinner, for the listener that asked.
 */
public final class SeasonSelectHolder {

    public final SeasonSelectListener.ListCallback callback;

    public SeasonSelectHolder(SeasonSelectListener.ListCallback callback) {
        this.callback = callback;
    }
}
