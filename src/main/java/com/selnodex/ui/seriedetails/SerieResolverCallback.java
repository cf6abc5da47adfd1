package com.selnodex.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.dialogs.StreamDialogClickListener;
import streaming.CastStreamHelper;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

/**
 * Resolver callback of an episode's first server on the series screen (played without a server
 * list): several qualities are offered in a list, a single one is taken at once; the pick goes to
 * {@link StreamDialogClickListener} (cast, player choice, or the app's player).
 */
public class SerieResolverCallback extends SerieSourceHandler implements CastStreamHelper.ClickOwner {
    public final HomeResponse response;
    public final AnimeItem item;
    public final Movie movie;

    public SerieResolverCallback(SerieDetailsActivity.SerieDetailsHolder holder, HomeResponse response, AnimeItem item, Movie movie) {
        super(holder);
        this.response = response;
        this.item = item;
        this.movie = movie;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        SerieDetailsActivity activity = holder.activity;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        StreamDialogClickListener listener = new StreamDialogClickListener(this, response, qualities, item, movie);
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
        Toast.makeText(holder.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
