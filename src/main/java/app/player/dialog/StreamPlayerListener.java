package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import api.model.HomeResponse;
import h9.AnimeItem;
import media.Movie;

/**
 * The built-in player row of the series screen's player choice for a picked server (kind 3): the
 * episode plays in the app's player, and the choice closes.
 */
public final class StreamPlayerListener implements View.OnClickListener {
    public final SerieDetailsActivity.SerieDetailsHolder holder;
    public final AnimeItem item;
    public final HomeResponse response;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public StreamPlayerListener(SerieDetailsActivity.SerieDetailsHolder holder, AnimeItem item, HomeResponse response, Movie movie,
                                Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.response = response;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.startStream(holder.activity, item, response, movie);
        dialog.hide();
    }
}
