package com.selnodex.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import app.ui.AppUtils;
import genres.GenreItem;

/**
 * The player's second genre spinner: the picked genre's titles fill the related row (a
 * {@link RelatedLoader}); the first entry is picked on its own when the spinner is filled.
 */
public final class AutoSelectListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final RelatedLoader loader;

    public AutoSelectListener(EasyPlexMainPlayer player) {
        this.player = player;
        this.loader = new RelatedLoader(new EpisodesLoader(player));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.hideSystemUi(player, true, 5000);
        GenreItem genre = (GenreItem) parent.getItemAtPosition(position);
        loader.load(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        AppUtils.hideSystemUi(player, true, 5000);
    }
}
