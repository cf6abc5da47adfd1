package com.selnodex.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import app.observers.ObserverDispatcher;
import app.player.listeners.GenresSubscriber;
import app.ui.AppUtils;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;
import genres.GenreItem;

/**
 * The player's genre spinner (filled by {@link GenresSubscriber}): the picked genre's titles go to
 * the menu list through ObserverDispatcher kind 7, and the pick is kept for the next refill.
 */
public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {

    public final GenresSubscriber subscriber;
    /** The loader whose activity is the player. */
    public final EpisodesLoader host;

    public SeasonSelectListener(GenresSubscriber subscriber) {
        this.subscriber = subscriber;
        this.host = new EpisodesLoader(subscriber.player);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EasyPlexMainPlayer player = host.activity;
        player.spinnerPosition = position;
        AppUtils.hideSystemUi(player, true, 5000);
        GenreItem genre = (GenreItem) parent.getItemAtPosition(position);
        player.ensureMenuAdapter();
        new StreamingGenresViewModel(player.settingsManager).getListing(String.valueOf(genre.getId()))
                .observe(player, new ObserverDispatcher(new SeasonSelectHolder(new ListCallback()), 7));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        AppUtils.hideSystemUi(host.activity, true, 5000);
    }

    /** Leads ObserverDispatcher kind 7 back to this listener. */
    public final class ListCallback {
        public final SeasonSelectListener this$0 = SeasonSelectListener.this;
    }
}
