package app.streaming.listeners;

import android.widget.Toast;

import com.selnodex.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver implements Observer {
    public final StreamingetailsActivity activity;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, "Could not remove From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    public WatchlistRemoveObserver(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    /**
     * The emitted value is unused, and any success shows the toast; 0 is Toast.LENGTH_SHORT.
     * Errors show a short toast, so a failed removal is reported; completion stays silent.
     */
    @Override
    public final void onNext(@NotNull Object obj) {
        Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
    }
}
