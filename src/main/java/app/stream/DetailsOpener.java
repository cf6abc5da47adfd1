package app.stream;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import media.Movie;

/**
 * Opens the details screen of a card's title, chosen by its type ("serie", "anime", "streaming",
 * anything else a movie), with the title under the extra "movie" as the details screens read it.
 */
public final class DetailsOpener implements View.OnClickListener {

    public final Context context;
    public final Movie movie;

    public DetailsOpener(Context context, Movie movie) {
        this.context = context;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        open(this.context, this.movie);
    }

    public static void open(Context context, Movie movie) {
        String type = movie.getType();
        Class<?> screen;
        if ("serie".equals(type)) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(type)) {
            screen = AnimeDetailsActivity.class;
        } else if ("streaming".equals(type)) {
            screen = StreamingetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }
}
