/*
 * Reports the outcome of a watchlist removal in short toasts, reaching a Context through
 * holder.val$d.this$0. The emitted FavoriteResult is cast but its contents are not checked, so any
 * emission shows the success message.
 */
package app.stream;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import playback.FavoriteResult;

/**
 * Only b reacts to results. onComplete and onSubscribe are empty; a failed removal shows a message.
 */
public final class WatchlistRemovedListener implements io.reactivex.Observer {
    public final WatchlistHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(this.holder.val$d.this$0.context, "Could not remove from Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    public WatchlistRemovedListener(WatchlistHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        FavoriteResult favoriteResult = (FavoriteResult) value;
        // 0 is Toast.LENGTH_SHORT. One toast is shown per emission, so several results give
        // several toasts.
        Toast.makeText(this.holder.val$d.this$0.context, "Removed From Watchlist", 0).show();
    }
}
