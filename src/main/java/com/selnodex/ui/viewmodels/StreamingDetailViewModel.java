package com.selnodex.ui.viewmodels;

import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.model.HomeResponse;

import core.AppContext;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiService;

/**
 * The live TV (streaming) details screen's data. The screen and its dialogs start the requests
 * themselves through repository (related channels into relatedData, a report's answer into state,
 * the local list through the stream DAO) and add them to compositeDisposable, which disposables
 * also names. favoritesResult lists the streams kept in the local list.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final ApiService repository;
    /** The settings store; settings is the same object under the report dialog's name. */
    public final AppContext settingsManager;
    public final AppContext settings;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = this.compositeDisposable;

    public final MutableLiveData<HomeResponse> relatedData = new MutableLiveData<>();
    /** The answer to a report sent from the details screen. */
    public final MutableLiveData state = new MutableLiveData<>();
    /** The streams in the local list, read from the stream DAO (Room updates it on every change). */
    public final LiveData<? extends List<?>> favoritesResult;

    public StreamingDetailViewModel(ApiService repository, AppContext settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.favoritesResult = repository.streamDao.getAll();
    }

    // Logs a failed request; the LiveData keeps its last value.
    public static void handleError(StreamingDetailViewModel viewModel, Throwable th) {
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    public static void onError(StreamingDetailViewModel viewModel, Throwable th) {
        handleError(viewModel, th);
    }

    public static void logError(StreamingDetailViewModel viewModel, Throwable th) {
        handleError(viewModel, th);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
