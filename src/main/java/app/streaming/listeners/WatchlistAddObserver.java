/*
 * RxJava observer that reports a watchlist add on the details activity with short toasts. Each
 * emitted item shows a success message and an error shows a failure message, both naming the movie
 * given at construction. Subscription and completion do nothing. Since toasts are made directly
 * here, the observed stream must deliver on a thread with a Looper, normally the main thread.
 */
package app.streaming.listeners;

import android.widget.Toast;

import com.selnodex.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import media.Movie;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer {
    public final StreamingetailsActivity activity;
    /**
     * Supplies the title in both messages. A null title is concatenated as "null".
     */
    public final Movie details;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Every error gets the same message. The Throwable's type and text are not shown or
        // logged.
        Toast.makeText(this.activity, "Could not add " + this.details.getTitle() + " To Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    public WatchlistAddObserver(StreamingetailsActivity streamingetailsActivity, Movie movie) {
        this.activity = streamingetailsActivity;
        this.details = movie;
    }

    /**
     * The toast names the movie captured at construction, and 0 is Toast.LENGTH_SHORT. Errors
     * show a short toast, so a failed add is reported.
     */
    @Override
    public final void onNext(@NotNull Object obj) {
        Toast.makeText(this.activity, "Added " + this.details.getTitle() + " To Watchlist", 0).show();
    }
}
