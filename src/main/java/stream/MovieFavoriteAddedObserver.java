package stream;

import app.stream.AnimeEpisodeHandler;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The account's answer to adding a featured title to "my list" online (ClickHandler kind 5): the
 * row shows the title in the list; on failure it goes back to "not in my list".
 */
public final class MovieFavoriteAddedObserver implements Observer<Object> {

    public final AnimeEpisodeHandler.DetailFragmentHolder holder;

    public MovieFavoriteAddedObserver(AnimeEpisodeHandler.DetailFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        holder.setInMyList(true);
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Could not add the title to my list");
        holder.setInMyList(false);
    }

    @Override
    public void onComplete() {
    }
}
