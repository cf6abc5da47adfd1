/*
 * RxJava observer that opens the series details screen for each emitted Movie. It passes the movie
 * as the 'movie' extra and starts the screen from the host's context. Subscription, error and
 * completion are ignored.
 */
package app.stream;

import android.content.Intent;

import media.Movie;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieOpenObserver implements Observer {
    public final AdsController.AdsPresenter outer;

    public SerieOpenObserver(AdsController.AdsPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted value must be a Movie, or this cast throws ClassCastException.
        Movie item = (Movie) o;
        Intent intent = new Intent(outer.host.context, SerieDetailsActivity.class);
        intent.putExtra("movie", item);
        outer.host.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
