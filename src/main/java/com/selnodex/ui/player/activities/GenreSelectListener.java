package com.selnodex.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import app.player.listeners.GenreListSubscriber;
import app.ui.AppUtils;
import genres.GenreItem;

/**
 * The player's genre spinner when it is filled by {@link GenreListSubscriber}: the picked genre's
 * titles are loaded into the menu list by an {@link EpisodesLoader}.
 */
public final class GenreSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenreListSubscriber subscriber;
    public final EpisodesLoader loader;

    public GenreSelectListener(GenreListSubscriber subscriber) {
        this.subscriber = subscriber;
        this.loader = new EpisodesLoader(subscriber.player);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loader.activity.spinnerPosition = position;
        AppUtils.hideSystemUi(loader.activity, true, 5000);
        GenreItem genre = (GenreItem) parent.getItemAtPosition(position);
        loader.load(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        AppUtils.hideSystemUi(loader.activity, true, 5000);
    }
}
