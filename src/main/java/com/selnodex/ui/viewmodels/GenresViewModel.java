/*
 * Backs the home, search and "see all" screens with paged lists of Movie and a genre list. The
 * constructor makes one source factory per section, all from the same RemoteApi and settings. It
 * wraps each factory in a LivePagedListBuilder whose loads run on the IO executor and keeps the
 * resulting LiveData in final fields, so every pager exists before any screen observes it.
 * loadGenres fetches genres into genresResult through RxJava, and onCleared clears that
 * subscription. The search getters rerun their query whenever searchQuery changes, and getMovies
 * builds a new pager on each call from type's current value.
 */
package com.selnodex.ui.viewmodels;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import api.RemoteApi;

import paging.AlbumsDataSourceFactory;
import paging.ArtistsDataSourceFactory;
import paging.PlaylistsDataSourceFactory;
import paging.PodcastsDataSourceFactory;
import paging.TracksDataSourceFactory;

import com.applovin.exoplayer2.a.q0_2;

import genres.GenreResponse;

import handlers.SearchedGenresFunction;

import io.reactivex.Observable;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;

import io.reactivex.disposables.CompositeDisposable;

import listings.CastSourceFactory;
import listings.DirectorSourceFactory;
import listings.ProducerSourceFactory;
import listings.StudioSourceFactory;
import listings.WriterSourceFactory;

import io.reactivex.internal.observers.LambdaObserver;

import queries.QueryFunction;

import repository.ApiService;

import core.AppContext;

import sources.LatestSourceFactory;
import sources.PopularSourceFactory;
import sources.RouteSourceFactory;
import sources.TopRatedSourceFactory;
import sources.TrendingSourceFactory;
import sources.UpcomingSourceFactory;

import androidx.paging.PagedList;
import java.util.concurrent.Executor;
import media.Movie;

public class GenresViewModel extends ViewModel {

    public final ApiService service;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * genresResult is filled by the observer that loadGenres subscribes. It is also reachable as
     * genres.
     */
    public final MutableLiveData<GenreResponse> genresResult = new MutableLiveData<>();
    /**
     * searchQuery drives both switchMap getters. Under its alias type, it also names the section
     * that getMovies pages.
     */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /** genresResult and searchQuery under the names the search and home screens use. */
    public final MutableLiveData<GenreResponse> genres = this.genresResult;
    public final MutableLiveData<String> type = this.searchQuery;
    /** The settings store, for the query pagers. */
    public final AppContext settings;
    /** The routes the "see all" sections page. */
    public final RemoteApi remoteApi;
    /**
     * Placeholders are on, so when a source reports a total count, the list has that full size and
     * holds null slots for items not yet loaded. Adapters must handle null items. getMovies uses
     * this config.
     */
    public final PagedList.Config pagingConfigWide;
    /**
     * pagingConfigNarrow uses the same sizes as pagingConfigWide but without placeholders, so its
     * lists only hold loaded items.
     */
    public final PagedList.Config pagingConfigNarrow;
    public final LiveData<PagedList<Movie>> trendingPager;
    public final LiveData<PagedList<Movie>> popularPager;
    public final LiveData<PagedList<Movie>> latestPager;
    public final LiveData<PagedList<Movie>> topRatedPager;
    public final LiveData<PagedList<Movie>> upcomingPager;
    public final LiveData<PagedList<Movie>> tagPager;
    public final LiveData<PagedList<Movie>> yearPager;
    public final LiveData<PagedList<Movie>> ratingPager;
    public final LiveData<PagedList<Movie>> countryPager;
    public final LiveData<PagedList<Movie>> languagePager;
    public final LiveData<PagedList<Movie>> studioPager;
    public final LiveData<PagedList<Movie>> castPager;
    public final LiveData<PagedList<Movie>> directorPager;
    public final LiveData<PagedList<Movie>> writerPager;
    public final LiveData<PagedList<Movie>> producerPager;

    public GenresViewModel(ApiService service, RemoteApi remoteApi, AppContext appContext) {
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.pagingConfigWide = builder.build();
        PagedList.Config.Builder builder2 = new PagedList.Config.Builder();
        builder2.setEnablePlaceholders(false);
        builder2.setPageSize(12);
        builder2.setPrefetchDistance(12);
        builder2.setInitialLoadSizeHint(12);
        this.pagingConfigNarrow = builder2.build();
        this.service = service;
        this.settings = appContext;
        this.remoteApi = remoteApi;
        // Every source factory below gets the same remoteApi and appContext, so all pagers share
        // one client and one settings store.
        TopRatedSourceFactory topRatedSourceFactory = new TopRatedSourceFactory(remoteApi, appContext);
        LatestSourceFactory latestSourceFactory = new LatestSourceFactory(remoteApi, appContext);
        PopularSourceFactory popularSourceFactory = new PopularSourceFactory(remoteApi, appContext);
        UpcomingSourceFactory upcomingSourceFactory = new UpcomingSourceFactory(remoteApi, appContext);
        TrendingSourceFactory trendingSourceFactory = new TrendingSourceFactory(remoteApi, appContext);
        new MutableLiveData<>();
        AlbumsDataSourceFactory albumsDataSourceFactory = new AlbumsDataSourceFactory(remoteApi, appContext);
        TracksDataSourceFactory tracksDataSourceFactory = new TracksDataSourceFactory(remoteApi, appContext);
        ArtistsDataSourceFactory artistsDataSourceFactory = new ArtistsDataSourceFactory(remoteApi, appContext);
        PodcastsDataSourceFactory podcastsDataSourceFactory = new PodcastsDataSourceFactory(remoteApi, appContext);
        PlaylistsDataSourceFactory playlistsDataSourceFactory = new PlaylistsDataSourceFactory(remoteApi, appContext);
        StudioSourceFactory studioSourceFactory = new StudioSourceFactory(remoteApi, appContext);
        CastSourceFactory castSourceFactory = new CastSourceFactory(remoteApi, appContext);
        DirectorSourceFactory directorSourceFactory = new DirectorSourceFactory(remoteApi, appContext);
        WriterSourceFactory writerSourceFactory = new WriterSourceFactory(remoteApi, appContext);
        ProducerSourceFactory producerSourceFactory = new ProducerSourceFactory(remoteApi, appContext);
        PagedList.Config.Builder builder3 = new PagedList.Config.Builder();
        builder3.setEnablePlaceholders(false);
        builder3.setPageSize(12);
        builder3.setPrefetchDistance(12);
        builder3.setInitialLoadSizeHint(12);
        // build and build2 have identical settings: no placeholders, pages of 12, a first load of
        // 12 and a prefetch distance of 12. With the first 12 items loaded, showing any of them is
        // already within 12 of the end, so the second page is requested at once.
        PagedList.Config build = builder3.build();
        PagedList.Config.Builder builder4 = new PagedList.Config.Builder();
        builder4.setEnablePlaceholders(false);
        builder4.setPageSize(12);
        builder4.setPrefetchDistance(12);
        builder4.setInitialLoadSizeHint(12);
        PagedList.Config build2 = builder4.build();
        // Each pager wraps one data source factory with its own dispatcher built from the executor.
        Executor dispatchers = ArchTaskExecutor.getMainThreadExecutor();
        // fetchExecutor is ArchTaskExecutor's IO pool. Every pager below passes it to
        // setFetchExecutor, so data-source loads run off the main thread.
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor of = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder = new LivePagedListBuilder<>(trendingSourceFactory, build);
        Executor notifyExecutor = dispatchers;
        pagedSourceHolder.setFetchExecutor(of).build();
        Executor of2 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder2 = new LivePagedListBuilder<>(tracksDataSourceFactory, build2);
        // Fields and factories are paired as written, not by matching names. tagPager pages
        // tracksDataSourceFactory, yearPager pages artistsDataSourceFactory, ratingPager pages
        // albumsDataSourceFactory, countryPager pages podcastsDataSourceFactory and languagePager
        // pages playlistsDataSourceFactory.
        this.tagPager = pagedSourceHolder2.setFetchExecutor(of2).build();
        Executor of3 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder3 = new LivePagedListBuilder<>(artistsDataSourceFactory, build2);
        this.yearPager = pagedSourceHolder3.setFetchExecutor(of3).build();
        Executor of4 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder4 = new LivePagedListBuilder<>(albumsDataSourceFactory, build2);
        this.ratingPager = pagedSourceHolder4.setFetchExecutor(of4).build();
        Executor of5 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder5 = new LivePagedListBuilder<>(podcastsDataSourceFactory, build2);
        this.countryPager = pagedSourceHolder5.setFetchExecutor(of5).build();
        Executor of6 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder6 = new LivePagedListBuilder<>(playlistsDataSourceFactory, build2);
        this.languagePager = pagedSourceHolder6.setFetchExecutor(of6).build();
        Executor of7 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder7 = new LivePagedListBuilder<>(studioSourceFactory, build2);
        // The studio, cast, director, writer and producer pagers each page their own listings
        // factory with build2.
        this.studioPager = pagedSourceHolder7.setFetchExecutor(of7).build();
        Executor of8 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder8 = new LivePagedListBuilder<>(castSourceFactory, build2);
        this.castPager = pagedSourceHolder8.setFetchExecutor(of8).build();
        Executor of9 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder9 = new LivePagedListBuilder<>(directorSourceFactory, build2);
        this.directorPager = pagedSourceHolder9.setFetchExecutor(of9).build();
        Executor of10 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder10 = new LivePagedListBuilder<>(writerSourceFactory, build2);
        this.writerPager = pagedSourceHolder10.setFetchExecutor(of10).build();
        Executor of11 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder11 = new LivePagedListBuilder<>(producerSourceFactory, build2);
        this.producerPager = pagedSourceHolder11.setFetchExecutor(of11).build();
        Executor of12 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder12 = new LivePagedListBuilder<>(trendingSourceFactory, build2);
        // trendingPager pages trendingSourceFactory with build2. One factory can back several
        // LivePagedListBuilders, because each built LiveData creates its own data sources from it.
        this.trendingPager = pagedSourceHolder12.setFetchExecutor(of12).build();
        Executor of13 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder13 = new LivePagedListBuilder<>(trendingSourceFactory, build2);
        pagedSourceHolder13.setFetchExecutor(of13).build();
        Executor of14 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder14 = new LivePagedListBuilder<>(popularSourceFactory, build);
        // The popular, latest, top-rated and upcoming pagers use build rather than build2. The two
        // configs hold the same values.
        this.popularPager = pagedSourceHolder14.setFetchExecutor(of14).build();
        Executor of15 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder15 = new LivePagedListBuilder<>(latestSourceFactory, build);
        this.latestPager = pagedSourceHolder15.setFetchExecutor(of15).build();
        Executor of16 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder16 = new LivePagedListBuilder<>(topRatedSourceFactory, build);
        this.topRatedPager = pagedSourceHolder16.setFetchExecutor(of16).build();
        Executor of17 = fetchExecutor;
        LivePagedListBuilder<Integer, Movie> pagedSourceHolder17 = new LivePagedListBuilder<>(upcomingSourceFactory, build);
        this.upcomingPager = pagedSourceHolder17.setFetchExecutor(of17).build();
    }

    public final void loadGenres() {
        // Requests the genre list and sets it to subscribe on the io scheduler, the same request
        // shape the other view models use.
        Observable subscribeOn = q0_2.g(this.service.getGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        app.callbacks.LiveDataSetter resultSetter = new app.callbacks.LiveDataSetter(this.genresResult, 6);
        d1_2 errorHandler = new d1_2(this, 13);
        // The completion action and the onSubscribe consumer are both empty, so only a value or an
        // error produces any effect.
        LambdaObserver callbackSubscriber = new LambdaObserver<>(resultSetter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        // Adding the observer lets onCleared dispose a genre request that is still in flight.
        this.disposables.add(callbackSubscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clearing disposes the RxJava requests started by loadGenres. The LiveData pagers are not
        // held in this container.
        this.disposables.clear();
    }

    // Re-queries whenever the search query changes.
    public final LiveData getSearchResults() {
        // switchMap stops forwarding the LiveData made for the previous query. Results for an
        // older query therefore no longer reach the observer once searchQuery changes. Each call
        // returns a new LiveData, so observe the result of one call.
        return Transformations.switchMap(this.searchQuery, new QueryFunction(this, 1));
    }

    /**
     * The titles of the home "see all" section named by type, paged from media/{type}/{code}. Each
     * dialog sets type, then takes its own list: a later dialog's key leaves this one as it is.
     */
    public final LiveData getMovies() {
        // The section is read once here and captured by the lambda. A null type is passed to
        // getMediaByType unchanged. For example, type "movies" pages getMediaByType("movies",
        // code, page) for page after page.
        String section = this.type.getValue();
        // Each call builds a new RouteSourceFactory and pager with pagingConfigWide.
        // setFetchExecutor is not called here, so the builder's default fetch executor runs the
        // loads.
        return new LivePagedListBuilder<>(new RouteSourceFactory(this.remoteApi, this.settings,
                (api, code, page) -> api.getMediaByType(section, code, page)), this.pagingConfigWide).build();
    }

    // Re-queries whenever the search query changes.
    public final LiveData getSearchedGenres() {
        // Works like getSearchResults, but each query goes through SearchedGenresFunction. The
        // previous query's LiveData is dropped when searchQuery changes.
        return Transformations.switchMap(this.searchQuery, new SearchedGenresFunction(this, 0));
    }
}
