/*
 * Receives a Movie from an RxJava stream and opens StreamingetailsActivity for it, with the movie
 * in the "movie" extra, started from the streaming adapter's context. Subscription, error and
 * completion events are ignored, so a failed lookup opens nothing and shows no message.
 */
package app.favourites;

import android.content.Intent;

import com.selnodex.ui.streaming.StreamingetailsActivity;

import media.Movie;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class StreamingOpener implements Observer
{
    public final StreamingAdapter.StreamingViewHolder holder;

    public StreamingOpener(StreamingAdapter.StreamingViewHolder seriesViewholder)
    {
        this.holder = seriesViewholder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable)
    {
    }

    @Override
    public final void onNext(@NotNull Object obj)
    {
        // The stream must emit a Movie, not the StreamingItem this adapter's rows show; any other
        // type throws here.
        Movie movie = (Movie) obj;
        StreamingAdapter.StreamingViewHolder holder_ = this.holder;
        Intent intent = new Intent(holder_.getAdapter().context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        holder_.getAdapter().context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable th)
    {
    }

    @Override
    public final void onComplete()
    {
    }
}
