package stream;

import android.content.Context;
import android.content.Intent;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import app.stream.EpisodesAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;

/**
 * The series of a tapped "latest episodes" row, once loaded: its details screen opens with it under
 * the extra "movie". A failed load opens nothing.
 */
public final class SerieDetailsObserver implements Observer<Object> {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public SerieDetailsObserver(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        intent.putExtra("movie", (Movie) value);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Series not loaded");
    }

    @Override
    public void onComplete() {
    }
}
