package app.mylist;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;
import search.CommentOwner;
import search.SearchObserver;

/**
 * Answer of the details route behind a search row's play button (SwitchClickListener kind 11).
 * A loaded movie goes through the search row's play rule (search.SearchObserver): premium, free streams, or the
 * subscribe sheet.
 */
public final class MovieResultObserver implements Observer<Object> {

    public final CommentOwner.MovieStreamPresenter presenter;

    public MovieResultObserver(CommentOwner.MovieStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        Movie movie = (Movie) value;
        new SearchObserver(presenter).onNext(movie);
    }

    @Override
    public void onError(Throwable e) {
        app.ui.DialogHelper.showError(presenter.owner.context);
    }

    @Override
    public void onComplete() {
    }
}
