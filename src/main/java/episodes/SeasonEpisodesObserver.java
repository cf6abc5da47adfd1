package episodes;

import android.annotation.SuppressLint;

import api.model.HomeResponse;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Receives a season as the server sends it (r_2 asks for it) and shows its episodes in the
 * season's adapter. A failed request leaves the shown episodes as they are.
 */
public final class SeasonEpisodesObserver implements Observer<HomeResponse> {

    public final SeasonEpisodesAdapter adapter;

    public SeasonEpisodesObserver(SeasonEpisodesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        adapter.disposables.add(d);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(HomeResponse response) {
        if (response.getEpisodes() != null) {
            adapter.episodes = response.getEpisodes();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Loading the season's episodes failed");
    }

    @Override
    public void onComplete() {
    }
}
