package com.selnodex.ui.player.activities;

import app.dialogs.ResultRouter;

/**
 * Loads the page list of one genre into the player's related row: the pages arrive through
 * {@link ResultRouter} kind 6 (as a {@link SuggestionsCallback}), which lays out relatedList and
 * hands them to the player's related adapter.
 */
public final class RelatedLoader {

    public final EpisodesLoader parentLoader;

    public RelatedLoader(EpisodesLoader parentLoader) {
        this.parentLoader = parentLoader;
    }

    public void load(String key) {
        EasyPlexMainPlayer activity = parentLoader.activity;
        activity.genreListing(key)
                .observe(activity, new ResultRouter(new SuggestionsCallback(new ResultObserver()), 6));
    }

    /** Leads ResultRouter back to this loader. */
    public final class ResultObserver {
        public final RelatedLoader loader = RelatedLoader.this;
    }
}
