package com.selnodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.model.HomeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.ApiService;

/**
 * The search screen's suggestions (the catalogue's suggested content) go into suggestions. The
 * search itself runs in the screen's query pipeline, through mediaRepository.
 */
public class SearchViewModel extends ViewModel {

    public final ApiService mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<HomeResponse> suggestions = new MutableLiveData<>();
    /** suggestions under the name the search screen's clear button observes. */
    public final MutableLiveData<HomeResponse> items = this.suggestions;

    public SearchViewModel(ApiService mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    public final void loadSuggestions() {
        this.compositeDisposable.add(this.mediaRepository.api.getSuggestedContent(this.mediaRepository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.suggestions::setValue, th -> timber.log.Timber.i("In onError()%s", th.getMessage())));
    }

    /** Loads the suggestions again (the search field was cleared). */
    public final void refresh() {
        loadSuggestions();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
