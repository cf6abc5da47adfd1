/*
 * RxJava observer that turns a fetched movie into navigation: each emitted item is cast to Movie
 * and opens MovieDetailsActivity with it under the movie extra, while an error shows the no-stream
 * dialog, both through the owning holder's episode handler context.
 */
package app.stream;

import android.content.Intent;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.Movie;
import app.ui.DialogHelper;

public final class MovieDetailsObserver implements io.reactivex.Observer {
    public final AnimeEpisodeHandler.DetailFragmentHolder owner;

    public MovieDetailsObserver(AnimeEpisodeHandler.DetailFragmentHolder detailFragmentHolder) {
        this.owner = detailFragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // An item that is not a Movie throws ClassCastException here.
        Movie movie = (Movie) o;
        Intent intent = new Intent(this.owner.episodeHandler.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        this.owner.episodeHandler.context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable th) {
        DialogHelper.showNoStream(this.owner.episodeHandler.context);
    }

    @Override
    public final void onComplete() {
    }
}
