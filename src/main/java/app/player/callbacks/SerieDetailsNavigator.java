/*
 * Opens the series details screen for a Movie emitted by an Rx stream. The Movie is passed as the
 * "movie" extra and the activity is started from the launcher's context. Completion, errors and
 * subscription are ignored, so if the lookup fails no screen opens.
 */
package app.player.callbacks;

import android.content.Intent;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import media.Movie;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsNavigator implements Observer {
    public final PlayerCallbacks owner;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onNext(@NotNull Object movie) {
        // The stream must emit Movie objects; any other type throws ClassCastException here.
        Movie seriesResponse = (Movie)movie;
        PlayerCallbacks this_ = this.owner;
        Intent intent = (new Intent(this_.streamLauncher.context, SerieDetailsActivity.class)).putExtra("movie", seriesResponse);
        this_.streamLauncher.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    public SerieDetailsNavigator(PlayerCallbacks owner) {
        this.owner = owner;
    }
}
