package app.stream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.DialogHelper;
import videos.EpisodeItem;

/**
 * The stream fetched for a card of the latest series episodes row (ItemClickListener2, case 8):
 * the card opens it. A failed request shows the no-stream dialog.
 */
public final class AnimeDownloadSubscriber implements Observer<Object> {
    public final AnimeDownloadHandler.EpisodeBinder binder;

    public AnimeDownloadSubscriber(AnimeDownloadHandler.EpisodeBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        binder.outer.subscriptions.add(d);
    }

    @Override
    public void onNext(Object value) {
        EpisodeItem stream = (EpisodeItem) value;
        if (stream.getLink() == null || stream.getLink().isEmpty()) {
            DialogHelper.showNoStream(binder.outer.context);
            return;
        }
        binder.openLink(binder.episode, stream.getLink(), stream.getEmbed(), stream.getSupportedHosts());
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStream(binder.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
