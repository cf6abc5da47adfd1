/*
 * Opens the anime details screen for each item the stream emits, passing it as the "movie" extra
 * through the card's adapter context. Subscription, errors and completion are ignored.
 */
package app.stream;

import android.content.Intent;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import media.Movie;
import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements io.reactivex.Observer {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public AnimeDetailsObserver(EpisodesAdapter.EpisodeViewHolder owner) { this.owner = owner;}
    @Override public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) { }
    /**
     * The cast assumes every emission is a Movie; any other type throws ClassCastException here.
     */
    @Override public void onNext(@NotNull Object o) { Movie movie = (Movie) o; EpisodesAdapter.EpisodeViewHolder owner = this.owner; Intent intent = new Intent(owner.adapter.context, AnimeDetailsActivity.class); intent.putExtra("movie", movie); owner.adapter.context.startActivity(intent);}
    @Override public void onError(@NotNull Throwable e) {}
    @Override public void onComplete() { }
}
