/*
 * A ViewModel that takes no constructor arguments. Its state is a public CompositeDisposable,
 * which onCleared clears when the owning screen finishes.
 */
package com.selnodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import androidx.paging.PagedList;

public class CastersViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        builder.build();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clearing disposes any subscriptions that callers have added through the public field.
        // The container stays usable afterwards.
        this.disposables.clear();
    }
}
