package com.appodeal.ads.adapters.admob.rewarded_video;

import com.selnodex.ui.viewmodels.AnimeViewModel;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The app's callbacks, kept by kind (the shrinker merged them into this package; no Appodeal
 * code). The callers construct:
 * 7, on a season's episode list: the background step that stores the download record the adapter
 * has just filled in (currentDownload), run on the io scheduler inside a Completable;
 * 10, on the anime view model: a failed episodes request, logged by the view model.
 */
public final class a_2 implements Action, Consumer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 7. */
    @Override
    public final void run() {
        SeasonEpisodesAdapter adapter = (SeasonEpisodesAdapter) target;
        adapter.episodeRepository.downloadDao.save(adapter.currentDownload);
    }

    /** Kind 10. */
    @Override
    public final void accept(Object error) {
        AnimeViewModel.logError((AnimeViewModel) target, (Throwable) error);
    }
}
