package com.selnodex.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.lanmezo.listeners.SerieStreamDialogListener;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Resolver callback of a server picked from an episode's server list on the series screen: several
 * qualities are offered in a list, a single one is played at once; either way the pick goes to
 * {@link SerieStreamDialogListener} (cast, player choice or the app's player). The holder of the
 * episode is read as detailsHolder, detailsListener and sourceHandler.
 */
public class SerieDetailsActivity2 implements CastStreamHelper.ClickOwner {
    public final SerieDetailsActivity.SerieDetailsHolder detailsHolder;
    public final SerieDetailsActivity.SerieDetailsHolder detailsListener;
    public final SerieDetailsActivity.SerieDetailsHolder sourceHandler;
    public final HomeResponse response;
    public final AnimeItem item;
    public final Movie movie;

    public SerieDetailsActivity2(SerieDetailsActivity.SerieDetailsHolder holder, HomeResponse response, AnimeItem item, Movie movie) {
        this.detailsHolder = holder;
        this.detailsListener = holder;
        this.sourceHandler = holder;
        this.response = response;
        this.item = item;
        this.movie = movie;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        SerieDetailsActivity activity = detailsHolder.activity;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        SerieStreamDialogListener listener = new SerieStreamDialogListener(this, response, qualities, item, movie);
        if (multiple) {
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                names[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(activity.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, listener)
                    .show();
        } else {
            listener.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(detailsHolder.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
