package com.selnodex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.paging.QueryDataSourceFactory;

import core.AppContext;

import media.Movie;

/**
 * The paged lists of the home screen's "see all" dialogs (live TV, latest series and anime
 * episodes). The dialog writes the list's key into type and switch-maps type through
 * getListing, so every new key starts a new paged list.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final AppContext settingsManager;
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;

    public StreamingGenresViewModel(AppContext settingsManager) {
        this.settingsManager = settingsManager;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.pagingConfig = builder.build();
    }

    /** The paged list for one key; its pages are loaded as the list is scrolled. */
    public final LiveData<PagedList<Movie>> getListing(String key) {
        return new LivePagedListBuilder<>(new QueryDataSourceFactory(key, this.settingsManager), this.pagingConfig).build();
    }
}
