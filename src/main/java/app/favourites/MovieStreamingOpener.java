/*
 * Receives a Movie from an RxJava stream and opens StreamingetailsActivity for it, putting the
 * movie in the "movie" extra and starting the activity from the movie adapter's context.
 * Subscription, error and completion events are ignored, so a failed lookup opens nothing and
 * shows no message.
 */
package app.favourites;

import android.content.Intent;

import com.selnodex.ui.streaming.StreamingetailsActivity;

import media.Movie;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class MovieStreamingOpener implements Observer {
    public final MovieAdapter.MovieViewHolder holder;

    public MovieStreamingOpener(MovieAdapter.MovieViewHolder seriesViewholder) {
        this.holder = seriesViewholder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast needs the stream to emit Movie objects; any other type throws
        // ClassCastException here.
        Movie movie = (Movie) obj;
        MovieAdapter.MovieViewHolder holder_ = this.holder;
        Intent intent = new Intent(holder_.getAdapter().context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        holder_.getAdapter().context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
