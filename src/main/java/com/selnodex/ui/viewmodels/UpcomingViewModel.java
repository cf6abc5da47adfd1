package com.selnodex.ui.viewmodels;

import com.applovin.exoplayer2.a.h0_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.model.HomeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.ApiService;

/**
 * The upcoming screen's data: the latest upcoming titles (the reply's upcoming list) go into
 * upcomingData. A failed request is only logged, with its stack trace.
 */
public class UpcomingViewModel extends ViewModel {

    public final ApiService repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<HomeResponse> upcomingData = new MutableLiveData<>();

    public UpcomingViewModel(ApiService repository) {
        this.repository = repository;
    }

    public final void loadUpcoming() {
        this.compositeDisposable.add(this.repository.api.getLatestUpcoming(this.repository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.upcomingData::setValue, new h0_2(this, 16)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
