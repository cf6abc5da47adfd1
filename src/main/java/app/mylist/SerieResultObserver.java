package app.mylist;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;
import search.CommentOwner;

/**
 * Answer of the details route behind a search row's play button (SwitchClickListener kind 11).
 * A loaded series plays its first episode.
 */
public final class SerieResultObserver implements Observer<Object> {

    public final CommentOwner.MovieStreamPresenter presenter;

    public SerieResultObserver(CommentOwner.MovieStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        Movie movie = (Movie) value;
        presenter.playFirstEpisode(movie, false);
    }

    @Override
    public void onError(Throwable e) {
        app.ui.DialogHelper.showError(presenter.owner.context);
    }

    @Override
    public void onComplete() {
    }
}
