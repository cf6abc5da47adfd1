package com.selnodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.callbacks.h0_2;
import com.applovin.exoplayer2.callbacks.q0_2;

import app.model2.CreditsResponse;

import errors.ErrorHandler;

import handlers.ResultSetter;

import api.model.HomeResponse;

import ii.h_2;

import ji.a_2;

import media.Movie;

import ni.d_2;

import reports.ReportResult;

import repository.ApiService;
import repository.ContentFactory;

import session.AppContext;

import x4.a0_2;

/**
 * Request results are published through the LiveData fields. Every subscriber started here is
 * added to disposables, the object that onCleared calls d() on.
 */
public class AnimeViewModel extends ViewModel {

    public final ContentFactory repository;
    public final ApiService apiService;
    public final AppContext userSession;
    public final a_2 disposables = new a_2();

    public final MutableLiveData<CreditsResponse> items = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodeResult = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> animeDetails = new MutableLiveData<>();
    public final MutableLiveData<Movie> searchResults = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodesData = new MutableLiveData<>();
    public final a0_2.b_2 pagingConfig;

    public AnimeViewModel(ContentFactory repository, ApiService apiService, AppContext userSession) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        a0_2.b_2.a_2 builder = new a0_2.b_2.a_2();
        builder.d = true;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        builder.a();
        a0_2.b_2.a_2 builder2 = new a0_2.b_2.a_2();
        builder2.d = false;
        builder2.b(4);
        builder2.b = 4;
        builder2.c = 5;
        // Only this second builder's result is stored. It has d false, 4 for both b(4) and field
        // b, and 5 for c.
        this.pagingConfig = builder2.a();
        this.repository = repository;
        this.apiService = apiService;
        this.userSession = userSession;
    }

    // Logs a failed request.
    public static void logError(AnimeViewModel viewModel, Throwable th) {
        // Only the message is logged, not the cause, and viewModel is not read.
        Object[] objArr = {th.getMessage()};
        dt.a_2.a.f("In onError()%s", objArr);
    }

    /**
     * The user's token is read before the request is built, so the session must hold a user; a
     * null user throws here rather than in the error callback.
     */
    public final void loadEpisodes(int i) {
        String str = this.userSession.getUser().token;
        // Uses the id i with the token for getAnimeDetailComments, and the reply is posted to
        // episodeResult.
        h_2 subscribeOn = q0_2.g(this.apiService.api.getAnimeDetailComments(i, str).g(yi.a_2.b));
        h0_2 resultSetter = new h0_2(this.episodeResult, 13);
        ErrorHandler errorHandler = new ErrorHandler(this, 12);
        d_2 callbackSubscriber = new d_2<>(resultSetter, errorHandler);
        subscribeOn.c(callbackSubscriber);
        this.disposables.b(callbackSubscriber);
    }

    /**
     * Sends no token, so userSession is not read. The reply from repository.search goes to
     * searchResults.
     */
    public final void search(String str) {
        h_2 subscribeOn = q0_2.g(this.repository.search(str).g(yi.a_2.b));
        ResultSetter resultSetter = new ResultSetter(this.searchResults, 0);
        h0_2 errorHandler = new h0_2(this, 12);
        d_2 callbackSubscriber = new d_2<>(resultSetter, errorHandler);
        subscribeOn.c(callbackSubscriber);
        this.disposables.b(callbackSubscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
