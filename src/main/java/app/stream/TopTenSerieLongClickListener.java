package app.stream;

import android.view.View;
import android.widget.Toast;

import media.Movie;

/**
 * Long press on a series card of the top-ten row. A long press on the card shows the title's name
 * in a short toast and leaves the long click unconsumed. kind tells which row's holder the card
 * belongs to (0, the only kind: TopTenAdapter, which passes none); the toast needs only the card's
 * context, so every kind shows it the same way.
 */
public final class TopTenSerieLongClickListener implements View.OnLongClickListener {

    public final Object holder;
    public final Movie movie;
    public final int kind;

    public TopTenSerieLongClickListener(Object holder, Movie movie, int kind) {
        this.holder = holder;
        this.movie = movie;
        this.kind = kind;
    }

    public TopTenSerieLongClickListener(Object holder, Movie movie) {
        this(holder, movie, 0);
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(view.getContext(), "" + this.movie.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
