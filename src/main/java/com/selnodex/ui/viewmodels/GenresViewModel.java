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

import im.c0_2;
import im.i1_2;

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
import sources.TopRatedSourceFactory;
import sources.TrendingSourceFactory;
import sources.UpcomingSourceFactory;

import androidx.paging.PagedList;
import x4.m0_2;
import x4.p_2;

/**
 * Builds every pager when it is constructed. It also publishes genre results and two search views
 * that are both driven by the one searchQuery.
 */
public class GenresViewModel extends ViewModel {

    public final ApiService service;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenreResponse> genresResult = new MutableLiveData<>();
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /** genresResult and searchQuery under the names the search and home screens use. */
    public final MutableLiveData<GenreResponse> genres = this.genresResult;
    public final MutableLiveData<String> type = this.searchQuery;
    /** The settings store, for the query pagers. */
    public final AppContext settings;
    public final PagedList.Config pagingConfigWide;
    public final PagedList.Config pagingConfigNarrow;
    public final p_2 trendingPager;
    public final p_2 popularPager;
    public final p_2 latestPager;
    public final p_2 topRatedPager;
    public final p_2 upcomingPager;
    public final p_2 tagPager;
    public final p_2 yearPager;
    public final p_2 ratingPager;
    public final p_2 countryPager;
    public final p_2 languagePager;
    public final p_2 studioPager;
    public final p_2 castPager;
    public final p_2 directorPager;
    public final p_2 writerPager;
    public final p_2 producerPager;

    /**
     * Every source factory and pager is created eagerly here, whichever list the screen ends up
     * showing.
     */
    public GenresViewModel(ApiService service, RemoteApi remoteApi, AppContext appContext) {
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        // The pagers below use the local configs build and build2, not these fields. All four
        // configs set b and c to 12 and differ only in d.
        this.pagingConfigWide = builder.build();
        PagedList.Config.Builder builder2 = new PagedList.Config.Builder();
        builder2.setEnablePlaceholders(false);
        builder2.setPageSize(12);
        builder2.setPrefetchDistance(12);
        builder2.setInitialLoadSizeHint(12);
        this.pagingConfigNarrow = builder2.build();
        this.service = service;
        this.settings = appContext;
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
        PagedList.Config build = builder3.build();
        PagedList.Config.Builder builder4 = new PagedList.Config.Builder();
        builder4.setEnablePlaceholders(false);
        builder4.setPageSize(12);
        builder4.setPrefetchDistance(12);
        builder4.setInitialLoadSizeHint(12);
        // build and build2 have identical settings. build backs the popular, latest, top-rated and
        // upcoming pagers, and build2 backs the rest.
        PagedList.Config build2 = builder4.build();
        // Each pager wraps one data source factory with its own dispatcher built from the executor.
        im.j1_2 dispatchers = im.j1_2.c;
        o.b_2 fetchExecutor = o.c_2.f;
        // Each pager gets its own of, passed both into its holder and as the pager's last
        // argument. Within one pager both sides share it, but no two pagers share one.
        c0_2 of = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder = new m0_2<>(of, new x4.e_2(of, trendingSourceFactory));
        o.a_2 notifyExecutor = o.c_2.e;
        // This trending pager uses build and is not kept in a field.
        new p_2<>(dispatchers, build, pagedSourceHolder, i1_2.b(notifyExecutor), of);
        c0_2 of2 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder2 = new m0_2<>(of2, new x4.e_2(of2, tracksDataSourceFactory));
        // Field names do not follow the factories. tagPager reads tracks, yearPager artists,
        // ratingPager albums, countryPager podcasts and languagePager playlists.
        this.tagPager = new p_2<>(dispatchers, build2, pagedSourceHolder2, i1_2.b(notifyExecutor), of2);
        c0_2 of3 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder3 = new m0_2<>(of3, new x4.e_2(of3, artistsDataSourceFactory));
        this.yearPager = new p_2<>(dispatchers, build2, pagedSourceHolder3, i1_2.b(notifyExecutor), of3);
        c0_2 of4 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder4 = new m0_2<>(of4, new x4.e_2(of4, albumsDataSourceFactory));
        this.ratingPager = new p_2<>(dispatchers, build2, pagedSourceHolder4, i1_2.b(notifyExecutor), of4);
        c0_2 of5 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder5 = new m0_2<>(of5, new x4.e_2(of5, podcastsDataSourceFactory));
        this.countryPager = new p_2<>(dispatchers, build2, pagedSourceHolder5, i1_2.b(notifyExecutor), of5);
        c0_2 of6 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder6 = new m0_2<>(of6, new x4.e_2(of6, playlistsDataSourceFactory));
        this.languagePager = new p_2<>(dispatchers, build2, pagedSourceHolder6, i1_2.b(notifyExecutor), of6);
        c0_2 of7 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder7 = new m0_2<>(of7, new x4.e_2(of7, studioSourceFactory));
        // studioPager, castPager, directorPager, writerPager and producerPager each read the
        // factory of matching name.
        this.studioPager = new p_2<>(dispatchers, build2, pagedSourceHolder7, i1_2.b(notifyExecutor), of7);
        c0_2 of8 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder8 = new m0_2<>(of8, new x4.e_2(of8, castSourceFactory));
        this.castPager = new p_2<>(dispatchers, build2, pagedSourceHolder8, i1_2.b(notifyExecutor), of8);
        c0_2 of9 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder9 = new m0_2<>(of9, new x4.e_2(of9, directorSourceFactory));
        this.directorPager = new p_2<>(dispatchers, build2, pagedSourceHolder9, i1_2.b(notifyExecutor), of9);
        c0_2 of10 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder10 = new m0_2<>(of10, new x4.e_2(of10, writerSourceFactory));
        this.writerPager = new p_2<>(dispatchers, build2, pagedSourceHolder10, i1_2.b(notifyExecutor), of10);
        c0_2 of11 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder11 = new m0_2<>(of11, new x4.e_2(of11, producerSourceFactory));
        this.producerPager = new p_2<>(dispatchers, build2, pagedSourceHolder11, i1_2.b(notifyExecutor), of11);
        c0_2 of12 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder12 = new m0_2<>(of12, new x4.e_2(of12, trendingSourceFactory));
        // trendingSourceFactory feeds three pagers, built with of, of12 and of13. Only this one,
        // built with build2, is stored as trendingPager.
        this.trendingPager = new p_2<>(dispatchers, build2, pagedSourceHolder12, i1_2.b(notifyExecutor), of12);
        c0_2 of13 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder13 = new m0_2<>(of13, new x4.e_2(of13, trendingSourceFactory));
        new p_2<>(dispatchers, build2, pagedSourceHolder13, i1_2.b(notifyExecutor), of13);
        c0_2 of14 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder14 = new m0_2<>(of14, new x4.e_2(of14, popularSourceFactory));
        // From here on the four list pagers use build instead of build2.
        this.popularPager = new p_2<>(dispatchers, build, pagedSourceHolder14, i1_2.b(notifyExecutor), of14);
        c0_2 of15 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder15 = new m0_2<>(of15, new x4.e_2(of15, latestSourceFactory));
        this.latestPager = new p_2<>(dispatchers, build, pagedSourceHolder15, i1_2.b(notifyExecutor), of15);
        c0_2 of16 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder16 = new m0_2<>(of16, new x4.e_2(of16, topRatedSourceFactory));
        this.topRatedPager = new p_2<>(dispatchers, build, pagedSourceHolder16, i1_2.b(notifyExecutor), of16);
        c0_2 of17 = i1_2.b(fetchExecutor);
        m0_2 pagedSourceHolder17 = new m0_2<>(of17, new x4.e_2(of17, upcomingSourceFactory));
        this.upcomingPager = new p_2<>(dispatchers, build, pagedSourceHolder17, i1_2.b(notifyExecutor), of17);
    }

    public final void loadGenres() {
        // Sends no token. The reply from getGenres goes to genresResult, and failures go to the
        // d1_2 built with this ViewModel.
        Observable subscribeOn = q0_2.g(this.service.getGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        com.applovin.exoplayer2.e.b.c_2 resultSetter = new com.applovin.exoplayer2.e.b.c_2(this.genresResult, 6);
        d1_2 errorHandler = new d1_2(this, 13);
        LambdaObserver callbackSubscriber = new LambdaObserver<>(resultSetter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        this.disposables.add(callbackSubscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Only loadGenres subscriptions are in disposables. The pagers are never added to it.
        this.disposables.clear();
    }

    // Re-queries whenever the search query changes.
    public final LiveData getSearchResults() {
        // Setting searchQuery affects both this view and getSearchedGenres, since both are built
        // on it.
        return Transformations.switchMap(this.searchQuery, new QueryFunction(this, 1));
    }

    /** getSearchResults under the name the home screen's "see all" dialogs use. */
    public final LiveData getMovies() {
        return getSearchResults();
    }

    // Re-queries whenever the search query changes.
    public final LiveData getSearchedGenres() {
        return Transformations.switchMap(this.searchQuery, new SearchedGenresFunction(this, 0));
    }
}
