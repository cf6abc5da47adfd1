package com.applovin.exoplayer2.a;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import commentlist.CommentsAdapter;

/**
 * The comments list's listener of the app, kept by kind (the shrinker merged it into this package;
 * no ExoPlayer code). Kind 5, the only one constructed, belongs to a series' comments: after a
 * comment was deleted the view model loads the series' comments again, and the sheet's observer
 * shows them.
 */
public final class z_2 implements CommentsAdapter.MenuActionListener {

    public final int kind;
    public final SerieDetailsActivity activity;
    public final String id;

    public z_2(int kind, SerieDetailsActivity activity, String id) {
        this.kind = kind;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void loadMovieDetails() {
        // The id must be a decimal integer string, as when the sheet was opened.
        activity.viewModel.loadComments(Integer.parseInt(id));
    }
}
