package stream;

import app.stream.AnimeEpisodeHandler;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The account's answer to taking a featured title off "my list" online (ClickHandler kind 5): the
 * row shows the title out of the list; on failure it goes back to "in my list".
 */
public final class MovieFavoriteRemovedObserver implements Observer<Object> {

    public final AnimeEpisodeHandler.DetailFragmentHolder holder;

    public MovieFavoriteRemovedObserver(AnimeEpisodeHandler.DetailFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        holder.setInMyList(false);
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Could not remove the title from my list");
        holder.setInMyList(true);
    }

    @Override
    public void onComplete() {
    }
}
