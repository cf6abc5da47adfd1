package app.lanmezo.listeners;

import app.home.FragmentResultObserver;
import episodes.Episode;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The server's resume point of an episode row (when resume points are not kept offline): shown on
 * the row's progress bar the way the offline value is (FragmentResultObserver's row branch).
 */
public final class EpisodeResumeObserver implements Observer<Object> {
    public final SeasonEpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public EpisodeResumeObserver(SeasonEpisodesAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.this$0.disposables.add(disposable);
    }

    @Override
    public void onNext(Object resume) {
        new FragmentResultObserver(3, holder, episode).onChanged(resume);
    }

    @Override
    public void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
