package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import media.Movie;
import search.CommentOwner;
import videos.EpisodeItem;

/**
 * The VLC row of a movie's player sheet (kind 5: owner the movie row's PlayerStreamHandler): the
 * movie's video at position is played in VLC (its store page when VLC is missing), and the sheet
 * closes.
 */
public final class ExternalVlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final Movie movie;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public ExternalVlcClickListener(Object owner, Movie movie, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CommentOwner.MovieStreamPresenter.PlayerStreamHandler handler = (CommentOwner.MovieStreamPresenter.PlayerStreamHandler) owner;
        CommentOwner screen = handler.outer.outer;
        EpisodeItem video = movie.getVideos().get(position);
        AppUtils.startVlc(screen.context, video.getLink(), movie, screen.settingsManager);
        dialog.hide();
    }
}
