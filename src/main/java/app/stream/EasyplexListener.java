package app.stream;

import android.app.Dialog;
import android.view.View;

import media.Movie;

/**
 * The built-in player row of the player choice sheet of the stream list: plays the title's link
 * at position in the app's player and closes the sheet.
 */
public final class EasyplexListener implements View.OnClickListener {

    public final int kind;
    public final StreamAdapter.StreamViewHolder holder;
    public final Movie movie;
    public final int position;
    public final Dialog dialog;

    public EasyplexListener(StreamAdapter.StreamViewHolder holder, Movie movie, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        holder.playStream(position, movie, movie.getItems().get(position).getLink());
        dialog.hide();
    }
}
