package details;

import androidx.lifecycle.Observer;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import media.Movie;

/**
 * Observer of a movie screen's loaded movie, kept by kind. Kind 1 (the only one constructed)
 * binds the movie into its MovieDetailsActivity, on the first load and after a reload.
 */
public final class MovieDetailsObserver implements Observer<Movie> {

    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Movie movie) {
        if (movie != null) {
            activity.onMovieLoaded(movie);
        }
    }
}
