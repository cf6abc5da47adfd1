package app.stream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a featured entry's title loaded by id (ActionClickListener2 case 0) and plays it
 * through its row the way a tap on the row does ({@link EpisodeClickListener.EpisodeObserver}:
 * no-stream dialog, premium and watch-to-unlock checks, then playMovie). Errors and completion
 * are ignored.
 */
public final class ApiResponseCallback implements Observer<Object> {
    public final DetailsFragment.DetailsPresenter presenter;

    public ApiResponseCallback(DetailsFragment.DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        new EpisodeClickListener(presenter, null).new EpisodeObserver().onNext(obj);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
