/*
 * Confirms a movie favourite removal started by ActionClickListener action 0: each emitted
 * FavoriteResult, whatever it holds, shows a short "Removed From Watchlist" toast through the
 * holder's adapter context. Errors and the other events are ignored, so a failed request gives no
 * message.
 */
package app.favourites;

import android.widget.Toast;

import playback.FavoriteResult;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class WatchlistRemovedObserver implements Observer {
    public final MovieAdapter.MovieViewHolder holder;

    public WatchlistRemovedObserver(MovieAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast needs the stream to emit a FavoriteResult; any other type throws before the
        // toast.
        FavoriteResult result = (FavoriteResult) obj;
        Toast.makeText(this.holder.getAdapter().context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
