package com.selnodex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.ApiClient;
import app.api.ApiService;
import app.paging.QueryDataSourceFactory;

import core.AppContext;

import media.Movie;

import sources.EpisodePageDataSource;
import sources.RouteSourceFactory;

/**
 * The paged lists of the home screen's "see all" dialogs (live TV, latest series and anime
 * episodes) and of the player's live-TV categories. The dialog writes the list's key into type
 * and switch-maps type through getListing.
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

    /**
     * The paged list for one key; its pages are loaded as the list is scrolled. A number is a
     * live-TV category (the player's lists); a home section's key pages media/{key}/{code}, whose
     * latest episodes (seriesEpisodesAll) are episodes, not titles.
     */
    public final LiveData<PagedList<Movie>> getListing(String key) {
        if (key.matches("\\d+")) {
            return new LivePagedListBuilder<>(new QueryDataSourceFactory(key, this.settingsManager), this.pagingConfig).build();
        }
        if (key.equals("seriesEpisodesAll")) {
            return (LiveData) new LivePagedListBuilder<>(new EpisodePageDataSource.Factory(key, this.settingsManager), this.pagingConfig).build();
        }
        return new LivePagedListBuilder<>(new RouteSourceFactory((ApiService) ApiClient.get(), this.settingsManager,
                (api, code, page) -> api.getMediaByType(key, code, page)), this.pagingConfig).build();
    }
}
