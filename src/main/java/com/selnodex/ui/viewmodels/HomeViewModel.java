package com.selnodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.a.q0_2;

import handlers.MessageSetter;

import api.model.HomeResponse;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.observers.LambdaObserver;

import app.model3.NotificationMessage;

import repository.ApiService;

import core.AppContext;

public class HomeViewModel extends ViewModel {

    public final ApiService service;
    public final AppContext userSession;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** disposables under the name the home screen adds its own requests by. */
    public final CompositeDisposable compositeDisposable = this.disposables;

    public final MutableLiveData<HomeResponse> homeItems = new MutableLiveData<>();
    public final MutableLiveData<NotificationMessage> homeData = new MutableLiveData<>();
    /** homeData (the answer to a suggestion) under the names the suggestion dialogs observe. */
    public final MutableLiveData<NotificationMessage> messageResult = this.homeData;
    public final MutableLiveData<NotificationMessage> resultLiveData = this.homeData;

    public HomeViewModel(ApiService service, AppContext userSession) {
        this.service = service;
        this.userSession = userSession;
    }

    // Logs a failed request together with its cause.
    public static void logError(HomeViewModel viewModel, Throwable th) {
        // String concatenation turns a null message or a null cause into the text "null", so
        // neither makes this throw.
        Object[] objArr = {th.getMessage() + " - " + th.getCause()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    public static void onError(HomeViewModel viewModel, Throwable th) {
        logError(viewModel, th);
    }

    /**
     * The token is read first, so a null user throws before any request. str and str2 follow the
     * token into sendSuggestion, and the reply goes to homeData.
     */
    public final void loadHome(String str, String str2) {
        // homeItems is never set by this method. The previous answer is cleared first (the form's
        // observer ignores null), so each send is told its own answer.
        this.homeData.setValue(null);
        String str3 = this.userSession.getUser().token;
        Observable subscribeOn = q0_2.g(this.service.api.sendSuggestion(str3, str, str2).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        MessageSetter messageSetter = new MessageSetter(this.homeData, 0);
        handlers.HomeErrorHandler errorHandler = new handlers.HomeErrorHandler(this, 7);
        LambdaObserver callbackSubscriber = new LambdaObserver<>(messageSetter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        this.disposables.add(callbackSubscriber);
    }

    /** loadHome under the names the suggestion dialogs use: sends a title and a message. */
    public final void submitMessage(String str, String str2) {
        loadHome(str, str2);
    }

    public final void sendUserInput(String str, String str2) {
        loadHome(str, str2);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
