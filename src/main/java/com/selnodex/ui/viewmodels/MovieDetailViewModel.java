package com.selnodex.ui.viewmodels;

import com.appodeal.ads.services.adjust.TaggedCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.model.HomeResponse;

import app.managers.DownloadManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.Movie;

import reports.ReportResult;

import repository.ApiService;

/**
 * The movie details screen's data: the movie itself, its comments, and the answer to a report the
 * user sends. Requests run on the io scheduler, their results are set on the main thread, and every
 * subscription is held in compositeDisposable until the screen goes away.
 */
public class MovieDetailViewModel extends ViewModel {

    public final ApiService repository;
    /** The same repository; the report dialog reaches the report route through this name. */
    public final ApiService mediaRepository;
    public final DownloadManager authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Movie> movieDetails = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> commentsData = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(ApiService repository, DownloadManager authManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.authManager = authManager;
    }

    // Logs a failed request; the LiveData keeps its last value.
    public static void handleError(MovieDetailViewModel viewModel, Throwable th) {
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    public static void onLoadError(MovieDetailViewModel viewModel, Throwable th) {
        handleError(viewModel, th);
    }

    /** Loads the movie with this id into movieDetails. */
    public final void loadDetails(int id) {
        this.compositeDisposable.add(this.repository.api.getMediaDetail(String.valueOf(id), this.repository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.movieDetails::setValue, new TaggedCallback(this, 9)));
    }

    /** Loads the comments of the movie with this id into commentsData. */
    public final void loadComments(int id) {
        this.compositeDisposable.add(this.repository.api.getMediaDetailComments(id, this.repository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.commentsData::setValue, new TaggedCallback(this, 9)));
    }

    /** Takes the movie off the local list ("my list"), off the main thread. */
    public final void removeFavorite(Movie movie) {
        this.compositeDisposable.add(Completable.fromAction(() -> this.repository.removeMovie(movie))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> timber.log.Timber.d("Removed %s from the list", movie.getName()), new TaggedCallback(this, 9)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
