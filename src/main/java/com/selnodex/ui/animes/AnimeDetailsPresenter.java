package com.selnodex.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.dialogs.BottomStreamClickListener;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * The link resolver's callback for the first source of the episode to play (no source list was
 * shown): several qualities are offered in a list, one is played at once
 * (BottomStreamClickListener picks the player). callback, host and launcher are the screen's
 * SourcesCallback, under the names the player rows read it by.
 */
public final class AnimeDetailsPresenter implements CastStreamHelper.ClickOwner {
    public final AnimeDetailsActivity.SourcesCallback callback;
    public final AnimeDetailsActivity.SourcesCallback host;
    public final AnimeDetailsActivity.SourcesCallback launcher;
    public final AnimeItem item;
    public final Movie movie;
    public final HomeResponse response;

    public AnimeDetailsPresenter(AnimeDetailsActivity.SourcesCallback callback, AnimeItem item, Movie movie,
                                 HomeResponse response) {
        this.callback = callback;
        this.host = callback;
        this.launcher = callback;
        this.item = item;
        this.movie = movie;
        this.response = response;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        AnimeDetailsActivity activity = callback.activity;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        BottomStreamClickListener listener = new BottomStreamClickListener(this, qualities, item, response, movie);
        if (!multiple) {
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, listener)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(callback.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
