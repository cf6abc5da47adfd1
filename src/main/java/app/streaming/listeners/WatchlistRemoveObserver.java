package app.streaming.listeners;

import android.widget.Toast;

import com.selnodex.ui.streaming.StreamingetailsActivity;

import ii.j_2;

import ji.b_2;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver implements j_2 {
    public final StreamingetailsActivity activity;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    public WatchlistRemoveObserver(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    /**
     * The emitted value is unused, and any success shows the toast; 0 is Toast.LENGTH_SHORT.
     * Errors and completion stay silent.
     */
    @Override
    public final void b(@NotNull Object obj) {
        Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
    }
}
