/*
 * Observer for an add-to-watchlist request. Each result shows a short toast naming the item from
 * the holder's val$c. Completion, subscription and errors are ignored, so a failed add shows
 * nothing.
 */
package app.stream;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import playback.FavoriteResult;

public final class WatchlistAddedListener implements io.reactivex.Observer {
    public final WatchlistHolder holder;

    public WatchlistAddedListener(WatchlistHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        FavoriteResult favoriteResult = (FavoriteResult) value;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.holder.val$d.this$0.context, "Added " + this.holder.val$c.getName() + " To Watchlist", 0).show();
    }
}
