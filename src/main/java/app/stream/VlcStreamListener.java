package app.stream;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import media.Movie;

/**
 * A row of the details screen's player sheet (StreamChoiceListener, kind 1): the video at position
 * of the first episode of the first season goes to VLC, and the sheet closes.
 */
public final class VlcStreamListener implements View.OnClickListener {
    public final DetailsFragment.DetailsPresenter presenter;
    public final Movie movie;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public VlcStreamListener(DetailsFragment.DetailsPresenter presenter, Movie movie, int position, Dialog dialog, int kind) {
        this.presenter = presenter;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink();
        AppUtils.startVlc(presenter.fragment.context, link, movie, presenter.fragment.appContext);
        dialog.hide();
    }
}
