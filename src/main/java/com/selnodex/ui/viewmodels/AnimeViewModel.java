/*
 * Holds the data for an anime's screens. Each request method subscribes an RxJava request on the
 * io scheduler and adds its observer to one CompositeDisposable, which onCleared clears, so
 * requests still in flight are disposed when the screen goes away. Answers go into MutableLiveData
 * fields the views observe. Several public fields are aliases of the same LiveData, so a value
 * written through one name is seen through all of them. loadComments and fetchComments call
 * loadEpisodes, and getAnimeDetails calls fetchDetails.
 */
package com.selnodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.exoplayer2.a.q0_2;

import app.model2.CreditsResponse;

import errors.ErrorHandler;

import handlers.ResultSetter;

import api.model.HomeResponse;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import media.Movie;

import io.reactivex.internal.observers.LambdaObserver;

import reports.ReportResult;

import repository.ApiService;
import repository.ContentFactory;

import core.AppContext;

import androidx.paging.PagedList;

public class AnimeViewModel extends ViewModel {

    public final ContentFactory repository;
    public final ApiService apiService;
    public final AppContext userSession;
    /**
     * Every subscription started in this class is added here. clear() disposes them, and the
     * container still accepts new ones afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<CreditsResponse> items = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodeResult = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> animeDetails = new MutableLiveData<>();
    public final MutableLiveData<Movie> searchResults = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodesData = new MutableLiveData<>();
    /** message under the name the episodes list uses (the season picked). */
    public final MutableLiveData<String> showProgress = this.message;
    /** episodeResult (the anime's comments) under the names the comments dialogs use. */
    public final MutableLiveData<HomeResponse> comments = this.episodeResult;
    public final MutableLiveData<HomeResponse> commentsLiveData = this.episodeResult;
    public final PagedList.Config pagingConfig;

    public AnimeViewModel(ContentFactory repository, ApiService apiService, AppContext userSession) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        builder.build();
        PagedList.Config.Builder builder2 = new PagedList.Config.Builder();
        builder2.setEnablePlaceholders(false);
        builder2.setPageSize(4);
        builder2.setPrefetchDistance(4);
        builder2.setInitialLoadSizeHint(5);
        // pagingConfig loads pages of 4 items with no placeholders. The first load asks for 5
        // items, and with a prefetch distance of 4 a further page is requested once the user is
        // within 4 items of the loaded end.
        this.pagingConfig = builder2.build();
        this.repository = repository;
        this.apiService = apiService;
        this.userSession = userSession;
    }

    // Logs a failed request.
    public static void logError(AnimeViewModel viewModel, Throwable th) {
        // Only the throwable's message is logged, at info level, and viewModel is not read. A
        // throwable with no message logs "In onError()null".
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    /**
     * onError and handleError both pass the throwable to logError unchanged.
     */
    public static void onError(AnimeViewModel viewModel, Throwable th) {
        logError(viewModel, th);
    }

    public static void handleError(AnimeViewModel viewModel, Throwable th) {
        logError(viewModel, th);
    }

    public final void loadEpisodes(int i) {
        // The token is read before any request is built. If getUser() returns null, this line
        // throws to the caller rather than reaching the error handler.
        String str = this.userSession.getUser().token;
        // Requests the comments of anime id i with the user's token, and sets the request to
        // subscribe on the io scheduler.
        Observable subscribeOn = q0_2.g(this.apiService.api.getAnimeDetailComments(i, str).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        h0_2 resultSetter = new h0_2(this.episodeResult, 13);
        ErrorHandler errorHandler = new ErrorHandler(this, 12);
        // The two handlers become onNext and onError. The completion action and the onSubscribe
        // consumer do nothing.
        LambdaObserver callbackSubscriber = new LambdaObserver<>(resultSetter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        // Adding the observer lets onCleared dispose it if the response has not yet arrived.
        this.disposables.add(callbackSubscriber);
    }

    public final void search(String str) {
        // Follows the same flow as loadEpisodes, but the query text goes to the repository's
        // search and no token is read.
        Observable subscribeOn = q0_2.g(this.repository.search(str).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        ResultSetter resultSetter = new ResultSetter(this.searchResults, 0);
        h0_2 errorHandler = new h0_2(this, 12);
        LambdaObserver callbackSubscriber = new LambdaObserver<>(resultSetter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        this.disposables.add(callbackSubscriber);
    }

    /** loadEpisodes under the names the comments dialogs use: the anime's comments. */
    public final void loadComments(int i) {
        loadEpisodes(i);
    }

    public final void fetchComments(int i) {
        // A second alias of loadEpisodes that takes the same id.
        loadEpisodes(i);
    }

    /** Loads the anime with this id again (after a rating) into searchResults. */
    public final void fetchDetails(String id) {
        // On success, the method reference passes each response to searchResults.setValue,
        // replacing the previous value. On failure, the lambda only logs through logError. The
        // request sends the id together with the repository's code().
        this.disposables.add(q0_2.g(this.repository.api.getAnimeDetail(id, this.repository.code()).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(this.searchResults::setValue, th -> logError(this, th)));
    }

    public final void getAnimeDetails(String id) {
        // An alias of fetchDetails.
        fetchDetails(id);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Runs after super.onCleared and disposes every tracked request, whether it was started by
        // loadEpisodes, search or fetchDetails.
        this.disposables.clear();
    }
}
