/*
 * Supplies paged Movie lists to the paging library: each create hands the shared service and
 * settings to a MediaPageDataSource that loads its pages through ApiService::getAnimeGenreAll, the
 * one thing that sets this factory apart from the other listing factories.
 */
package listings;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;

import core.AppContext;

import media.Movie;

import sources.MediaPageDataSource;

/**
 * Animes of every genre (genres/animes/all).
 * Builds a new data source on each create and publishes it through sourceLiveData.
 */
public final class ProducerSourceFactory extends DataSource.Factory<Integer, Movie> {

    public final ApiService service;
    public final AppContext settings;
    /**
     * Lets observers reach the live source, for example to invalidate it; postValue hands it over
     * on the main thread, keeping only the last of several quick posts.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Movie>> sourceLiveData = new MutableLiveData<>();

    public ProducerSourceFactory(ApiService service, AppContext settings) {
        this.service = service;
        this.settings = settings;
    }

    @Override
    public final DataSource<Integer, Movie> create() {
        MediaPageDataSource source = new MediaPageDataSource(this.service, this.settings, ApiService::getAnimeGenreAll);
        // Published before returning, so observers see every replacement source the paging library
        // asks for after an invalidation.
        this.sourceLiveData.postValue(source);
        return source;
    }
}
