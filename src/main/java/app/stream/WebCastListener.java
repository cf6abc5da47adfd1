package app.stream;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import media.Movie;

/**
 * The "Web Video Caster" row of the player choice sheet of the stream list: sends the title's link
 * at position to Web Video Caster (its store page when it is missing) and closes the sheet.
 */
public final class WebCastListener implements View.OnClickListener {

    public final int kind;
    public final StreamAdapter.StreamViewHolder holder;
    public final Movie movie;
    public final int position;
    public final Dialog dialog;

    public WebCastListener(StreamAdapter.StreamViewHolder holder, Movie movie, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.startWebCast(holder.handler.context, movie.getItems().get(position).getLink(), movie,
                holder.handler.appContext);
        dialog.hide();
    }
}
