package com.selnodex.ui.viewmodels;

import com.appodeal.ads.services.adjust.TaggedCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.model.HomeResponse;

import app.managers.DownloadManager;
import app.model2.CreditsResponse;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import model.WatchItem;

import repository.ApiService;

/**
 * The series details screen's data: related series, the cast credits and the comments, each in its
 * LiveData. The screen starts the related and credits requests itself through repository and adds
 * them to compositeDisposable; the comments and the local list go through the methods here.
 */
public class SerieDetailViewModel extends ViewModel {

    public final ApiService repository;
    public final DownloadManager tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<HomeResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> comments = new MutableLiveData<>();

    public SerieDetailViewModel(ApiService repository, DownloadManager tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    // Logs a failed request; the LiveData keeps its last value.
    public static void handleError(SerieDetailViewModel viewModel, Throwable th) {
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    public static void logError(SerieDetailViewModel viewModel, Throwable th) {
        handleError(viewModel, th);
    }

    /** Loads the comments of the series with this id into comments. */
    public final void loadComments(int id) {
        this.compositeDisposable.add(this.repository.api.getSeriesDetailComments(id, this.repository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.comments::setValue, new TaggedCallback(this, 12)));
    }

    /**
     * Takes the series off the local list, off the main thread (the add goes through
     * repository.playerHolderDao.save the same way).
     */
    public final void removeFavorite(WatchItem item) {
        this.compositeDisposable.add(Completable.fromAction(() -> this.repository.playerHolderDao.delete(item))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> timber.log.Timber.d("Removed %s from the list", item.getName()), new TaggedCallback(this, 12)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
