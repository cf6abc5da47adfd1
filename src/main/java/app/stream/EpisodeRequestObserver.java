package app.stream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The stream of a featured slide's episode, fetched by its id (ActionClickListener6 case 3): it is
 * played the way the slide's own response is (an embed page in the browser screen, any other link
 * in the built-in player); a failure shows the no-stream dialog.
 */
public class EpisodeRequestObserver implements Observer<Object> {
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;
    private final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeResponseObserver response;

    public EpisodeRequestObserver(AnimeEpisodeHandler.DetailFragmentHolder holder) {
        this.holder = holder;
        this.response = new AnimeEpisodeHandler.DetailFragmentHolder.EpisodeResponseObserver(holder, holder.entry);
    }

    @Override
    public void onSubscribe(Disposable d) {
        response.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        response.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        response.onError(e);
    }

    @Override
    public void onComplete() {
        response.onComplete();
    }
}
