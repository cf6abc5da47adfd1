package com.applovin.exoplayer2.a;

import com.selnodex.ui.viewmodels.AnimeViewModel;

import app.favourites.HistoryAdapter.HistoryItemClickHandler;
import h9.AnimeItem;
import io.reactivex.functions.Action;

/**
 * The app's background removals, kept by kind (the shrinker merged them into this package; no
 * ExoPlayer code). Each runs on the io scheduler inside a Completable. The callers construct:
 * 1, a row of the watch history: the record with the item's id is deleted from the stored
 * history;
 * 5, "remove from my list" on an anime's details: the anime leaves the local list, the reverse of
 * r_2 kind 3 which stores it.
 */
public final class t_2 implements Action {

    public final int kind;
    public final Object target;
    public final Object item;

    public t_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                HistoryItemClickHandler handler = (HistoryItemClickHandler) target;
                AnimeItem record = (AnimeItem) item;
                handler.adapter.repository.historyDao.deleteById(record.getId());
                break;
            }
            default: {
                AnimeViewModel viewModel = (AnimeViewModel) target;
                viewModel.repository.remove((AnimeItem) item);
                break;
            }
        }
    }
}
