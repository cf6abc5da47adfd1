package app.stream;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Reports a watch-history record removed from the anime details screen (DetailsClickListener
 * kind 4): the repository emits the number of rows deleted.
 */
public final class AnimeEpisodeCallback implements Observer<Integer> {
    public final AnimeDetailsCallbacks.AnimeDetailsAdCallback callback;

    public AnimeEpisodeCallback(AnimeDetailsCallbacks.AnimeDetailsAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer removed) {
        if (removed != null && removed > 0) {
            Toast.makeText(callback.outer.context, "Removed from history", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "History record not removed");
    }

    @Override
    public void onComplete() {
    }
}
