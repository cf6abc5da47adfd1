package com.selnodex.ui.viewmodels;

import com.appodeal.ads.services.adjust.TaggedCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings.SettingsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.ApiService;

/**
 * The home screen's settings requests: the catalogue's settings (into settingsResponse) and the
 * answer of the status service (into settingsData, which the home screen reads and stores). Both
 * run on the io scheduler and are set on the main thread.
 */
public class SettingsViewModel extends ViewModel {

    public final ApiService repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<SettingsResponse> settingsResponse = new MutableLiveData<>();
    /** The status service's answer, as the status route returns it. */
    public final MutableLiveData settingsData = new MutableLiveData<>();

    public SettingsViewModel(ApiService repository) {
        this.repository = repository;
    }

    // Logs a failed request; the LiveData keeps its last value.
    public static void handleError(SettingsViewModel viewModel, Throwable th) {
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    public static void onLoadError(SettingsViewModel viewModel, Throwable th) {
        handleError(viewModel, th);
    }

    public final void fetchSettings() {
        this.compositeDisposable.add(this.repository.api.getSettings(this.repository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.settingsResponse::setValue, new TaggedCallback(this, 13)));
    }

    /** Asks the status service about the repository's status key. */
    public final void fetchStatus() {
        this.compositeDisposable.add(this.repository.statusApi.getStatus(this.repository.statusKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.settingsData::setValue, new TaggedCallback(this, 13)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
