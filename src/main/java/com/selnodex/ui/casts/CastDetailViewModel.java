/*
 * Loads a cast member screen's data in two parts. load starts an Rx request for the member's
 * external ids into castDetail, and builds a paged LiveData of the member's titles whose pages
 * FilmographyDataSource fetches through the same repository. filmography stays null until load
 * runs, so load must be called before anything observes it. Only the Rx subscription is kept in
 * disposables, and onCleared drops it; the paging calls are queued on their own.
 */
package com.selnodex.ui.casts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.model2.CreditsResponse;
import app.paging.BeforeLoadCallback;
import app.paging.AfterLoadCallback;
import app.paging.InitialLoadCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import repository.ApiService;

/**
 * The cast member screen's data: the member's links (twitter, facebook, instagram ids) and the
 * pages of the titles the member played in.
 */
public class CastDetailViewModel extends ViewModel {

    public final ApiService repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CreditsResponse> castDetail = new MutableLiveData<>();
    public LiveData<PagedList<Movie>> filmography;

    public CastDetailViewModel(ApiService repository) {
        this.repository = repository;
    }

    /** Starts both loads for the member with this id; the pages come twelve titles at a time. */
    public final void load(int personId, String tmdbApiKey) {
        // The request runs on the io scheduler and the answer is observed on the main thread,
        // because setValue may only be called from the main thread.
        this.disposables.add(repository.api.getPersonExternalIds(personId, tmdbApiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(castDetail::setValue, th -> {
                    timber.log.Timber.i("In onError()%s", th.getMessage());
                    // Without links the screen still shows; its link buttons then say none was found.
                    castDetail.setValue(new CreditsResponse());
                }));
        // With placeholders off and 12 for the page size, prefetch distance and initial hint, the
        // next page is asked for once the grid scrolls within 12 titles of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
        // The id is turned into text once here and captured by the factory, so each data source
        // that create() builds after an invalidation asks for the same member.
        String id = String.valueOf(personId);
        // A second call to load replaces this LiveData, so observers attached before it keep
        // following the old list.
        this.filmography = new LivePagedListBuilder<>(new DataSource.Factory<Integer, Movie>() {
            @Override
            public DataSource<Integer, Movie> create() {
                return new FilmographyDataSource(id);
            }
        }, config).build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes a pending id request, so it cannot set castDetail after the view model
        // is gone.
        disposables.clear();
    }

    /** The member's titles, keyed by page number from 1. */
    public final class FilmographyDataSource extends PageKeyedDataSource<Integer, Movie> {
        public final String personId;

        public FilmographyDataSource(String personId) {
            this.personId = personId;
        }

        @Override
        public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Movie> callback) {
            // The first load always asks for page 1 and ignores the size hint in params; the
            // neighbouring page keys are left to InitialLoadCallback.
            repository.api.getFilmographyDetail(personId, repository.code(), 1).enqueue(new InitialLoadCallback(callback));
        }

        @Override
        public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Movie> callback) {
            // params.key is the page number to fetch.
            repository.api.getFilmographyDetail(personId, repository.code(), params.key).enqueue(new AfterLoadCallback(callback, params));
        }

        @Override
        public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Movie> callback) {
            repository.api.getFilmographyDetail(personId, repository.code(), params.key).enqueue(new BeforeLoadCallback(callback, params));
        }
    }
}
