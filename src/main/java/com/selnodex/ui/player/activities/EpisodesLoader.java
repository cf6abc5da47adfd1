package com.selnodex.ui.player.activities;

import app.dialogs.ResultDispatcher;

/**
 * Loads the page list of one genre into the player's menu list: the pages arrive through
 * {@link ResultDispatcher} kind 6, which lays out episodesList and hands them to the player's
 * menu adapter.
 */
public final class EpisodesLoader {

    public final EasyPlexMainPlayer activity;

    public EpisodesLoader(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    /** Starts loading the list of key (a genre or category id). */
    public void load(String key) {
        activity.ensureMenuAdapter();
        activity.genreListing(key)
                .observe(activity, new ResultDispatcher(new ResultObserver(), 6));
    }

    /** What ResultDispatcher kind 6 is given: it leads back to this loader. */
    public final class ResultObserver {
        public final EpisodesLoader loader = EpisodesLoader.this;
    }
}
