package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import media.Movie;
import search.CommentOwner;

/**
 * The VLC row of a movie's player sheet (kind 5: owner the movie row's PlayerStreamHandler): the
 * picked quality's url is played in VLC (its store page when VLC is missing), and the sheet closes.
 */
public final class ExternalVlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final Movie movie;
    public final String url;
    public final Dialog dialog;
    public final int kind;

    public ExternalVlcClickListener(Object owner, Movie movie, String url, Dialog dialog, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.url = url;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CommentOwner.MovieStreamPresenter.PlayerStreamHandler handler = (CommentOwner.MovieStreamPresenter.PlayerStreamHandler) owner;
        CommentOwner screen = handler.outer.outer;
        AppUtils.startVlc(screen.context, url, movie, screen.settingsManager);
        dialog.hide();
    }
}
