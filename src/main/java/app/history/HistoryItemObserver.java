package app.history;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.favourites.HistoryAdapter;
import app.stream.ReviewCallback;
import app.ui.DialogHelper;
import videos.EpisodeItem;

/**
 * The stream of a tapped history row (SwitchClickListener kind 9), fetched by the row's id: it
 * plays like any fetched episode; a failure shows the no-stream dialog.
 */
public final class HistoryItemObserver implements Observer<Object> {
    public final HistoryAdapter.HistoryItemClickHandler handler;

    public HistoryItemObserver(HistoryAdapter.HistoryItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        handler.adapter.disposables.add(d);
    }

    @Override
    public void onNext(Object value) {
        ReviewCallback.play(handler.adapter.context, (EpisodeItem) value);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStream(handler.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
