/*
 * Opens SerieDetailsActivity for the Movie emitted by an RxJava stream, putting it in the "movie"
 * extra and starting the activity from the series adapter's context. Unlike the streaming openers
 * it reports failure: onError shows the not_found_series string as a short toast. Subscription and
 * completion events are ignored.
 */
package app.favourites;

import android.content.Intent;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import media.Movie;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class SerieDetailsOpener implements Observer
{
    public final SerieAdapter.SerieViewHolder holder;

    public SerieDetailsOpener(SerieAdapter.SerieViewHolder seriesViewholder)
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
        // The cast needs the stream to emit Movie objects.
        Movie movie = (Movie) obj;
        SerieAdapter.SerieViewHolder holder_ = this.holder;
        Intent intent = new Intent(holder_.getAdapter().context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder_.getAdapter().context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable th)
    {
        // The message is the not_found_series string, looked up through the same context that
        // shows the toast.
        Toast.makeText(this.holder.getAdapter().context, this.holder.getAdapter().context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete()
    {
    }
}
