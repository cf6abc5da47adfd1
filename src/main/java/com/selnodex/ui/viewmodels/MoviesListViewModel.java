package com.selnodex.ui.viewmodels;

import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.managers.ProfilePreferences;

import h9.AnimeItem;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.ApiService;

/**
 * The home screen's "continue watching" row and the clean-ups that go with it. history lists every
 * stored watch record; profileHistory those of the profile picked on the profiles screen, and is
 * null while none is picked. The Room queries update both on every change, so clearing the store
 * empties the row.
 */
public class MoviesListViewModel extends ViewModel {

    public final ApiService apiService;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final LiveData<List<AnimeItem>> history;
    public final LiveData<List<AnimeItem>> profileHistory;

    public MoviesListViewModel(ApiService apiService, ProfilePreferences profilePreferences) {
        this.apiService = apiService;
        this.history = apiService.historyDao.getAllHistory();
        Integer profileId = profilePreferences.getProfile().getId();
        this.profileHistory = profileId == null ? null : apiService.historyDao.getHistoryForProfile(String.valueOf(profileId));
    }

    /** Deletes the stored watch records (the "clear history" dialog). */
    public final void clearHistory() {
        run(this.apiService.historyDao::deleteAll, "History cleared");
    }

    /** On sign-out: deletes the watch records and resume points kept for the account. */
    public final void clearCache() {
        run(this.apiService.historyDao::deleteAll, "Watch history cleared");
    }

    /** On sign-out: empties the local list (favourites and watch list). */
    public final void clearData() {
        run(this.apiService::deleteAll, "Local list cleared");
    }

    // Room refuses writes on the main thread, so each clean-up runs on the io scheduler.
    private void run(io.reactivex.functions.Action action, String done) {
        this.compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io())
                .subscribe(() -> timber.log.Timber.d(done), th -> timber.log.Timber.i("In onError()%s", th.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
