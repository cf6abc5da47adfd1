/*
 * Opens the movie details screen for each Movie the subscribed Observable emits, passing it as the
 * "movie" intent extra and starting the activity from the owner's activity. Subscription, errors
 * and completion are ignored, so a failing source opens nothing and shows no message.
 */
package app.player.callbacks;

import android.content.Intent;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import media.Movie;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MovieOpenObserver implements Observer<Movie> {
    public final CastController.PlayerCallbacks owner;

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disp) {
    }

    @Override
    public final void onNext(@NotNull final Movie next) {
        // Открываем экран с подробностями фильма
        final Intent intent = new Intent(owner.getOwner().activity, (Class) MovieDetailsActivity.class);
        intent.putExtra("movie", next);
        owner.getOwner().activity.startActivity(intent);
    }

    /**
     * Errors are swallowed here; the user sees nothing when loading the movie fails.
     */
    @Override
    public final void onError(@NotNull final Throwable e2) {
    }

    @Override
    public final void onComplete() {
    }

    public MovieOpenObserver(CastController.PlayerCallbacks owner) {
        this.owner = owner;
    }
}
