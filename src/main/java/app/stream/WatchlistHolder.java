package app.stream;

import app.favourites.MovieAdapter;
import media.Movie;

/**
 * A watchlist add/remove click of a movie row: the movie (val$c) and the row's holder (val$d),
 * whose adapter (this$0) gives the context for the confirmation toast.
 */
public final class WatchlistHolder {
    public final Movie val$c;
    public final Row val$d;

    public WatchlistHolder(Movie movie, Row row) {
        this.val$c = movie;
        this.val$d = row;
    }

    /** The row the click came from; this$0 is the list's adapter. */
    public static final class Row {
        public final MovieAdapter this$0;

        public Row(MovieAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
