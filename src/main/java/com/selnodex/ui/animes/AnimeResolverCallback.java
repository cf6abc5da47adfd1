package com.selnodex.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.dialogs.StreamDialogClickListener;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * The link resolver's callback for a source picked from the anime's source list: several
 * qualities are offered in a list, one is played at once (StreamDialogClickListener, mode 0, picks
 * the player). handler, host and holder are the screen's SourcesCallback, under the names the
 * player rows read it by.
 */
public final class AnimeResolverCallback implements CastStreamHelper.ClickOwner {
    public final AnimeDetailsActivity.SourcesCallback handler;
    public final AnimeDetailsActivity.SourcesCallback host;
    public final AnimeDetailsActivity.SourcesCallback holder;
    public final AnimeItem group;
    public final Movie movie;
    public final HomeResponse sourceList;

    public AnimeResolverCallback(AnimeItem group, Movie movie, HomeResponse sourceList,
                                 AnimeDetailsActivity.SourcesCallback holder) {
        this.handler = holder;
        this.host = holder;
        this.holder = holder;
        this.group = group;
        this.movie = movie;
        this.sourceList = sourceList;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        AnimeDetailsActivity activity = handler.activity;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        StreamDialogClickListener listener = new StreamDialogClickListener(this, qualities, group, sourceList, movie);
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
        Toast.makeText(handler.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
