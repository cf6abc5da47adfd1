package app.stream;

import android.view.View;
import android.widget.Toast;

import media.Movie;

/**
 * Long press on a movie card of the home rows. A long press on the card shows the title's name in
 * a short toast and leaves the long click unconsumed. kind tells which row's holder the card
 * belongs to (0 MovieListAdapter2, 1 unused, 2 MediaListAdapter, 3 PinnedAdapter; MovieListAdapter
 * uses 0 too); the toast needs only the card's context, so every kind shows it the same way.
 */
public final class MovieLongClickListener implements View.OnLongClickListener {

    public final Object holder;
    public final Movie movie;
    public final int kind;

    public MovieLongClickListener(Object holder, Movie movie, int kind) {
        this.holder = holder;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(view.getContext(), "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
