/*
 * Handles the signed-in account's subscription, profile and plan state. The five RxJava methods
 * each subscribe a request on the io scheduler, send failures to an ErrorDispatcher and add the
 * subscription to one CompositeDisposable, which onCleared clears. Except for checkSubscription,
 * each passes its answer to a setter bound to one of the LiveData fields. checkSubscription saves
 * the status and calls checkExpiry for a subscribed account, and cancelSubscription picks the
 * cancel request by the account's type. registerUser and loginWithPaypal instead enqueue a call
 * with a callback and return a new LiveData on each call.
 */
package com.selnodex.ui.viewmodels;

import app.data.ContinueItem;
import app.model4.LoginResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.a.q0_2;

import playback.FavoriteResult;

import handlers.ErrorDispatcher;
import handlers.ExpirySetter;
import handlers.ProfileSetter;
import handlers.ResultSetter;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.observers.LambdaObserver;

import app.api.ApiClient;
import repository.PaypalCallback;
import repository.RegisterCallback;

public class LoginViewModel extends ViewModel {

    /**
     * authRepository, repository and apiClient all hold the same ApiClient object.
     */
    public final ApiClient authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** authRepository and disposables under the names the details and home screens use. */
    public final ApiClient repository;
    public final ApiClient apiClient;
    public final CompositeDisposable compositeDisposable = this.disposables;

    public final MutableLiveData<FavoriteResult> loginResult = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> registerResult = new MutableLiveData<>();
    public final MutableLiveData<ContinueItem> profileResult = new MutableLiveData<>();
    public final MutableLiveData<ContinueItem> subscriptionResult = new MutableLiveData<>();
    public final MutableLiveData<ContinueItem> accountResult = new MutableLiveData<>();
    public final MutableLiveData<LoginResponse> tokenResult = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> expiryResult = new MutableLiveData<>();
    /** registerResult, where the details screens put a title's favourite state, under their names. */
    public final MutableLiveData<FavoriteResult> favoriteData = this.registerResult;
    /**
     * favoriteData and favoriteLiveData are the same object as registerResult, so a value set
     * through any of the three names is seen through all.
     */
    public final MutableLiveData<FavoriteResult> favoriteLiveData = this.registerResult;

    public LoginViewModel(ApiClient authRepository) {
        new MutableLiveData<>();
        this.authRepository = authRepository;
        this.repository = authRepository;
        this.apiClient = authRepository;
    }

    // Logs a failed request.
    public static void logError(LoginViewModel viewModel, Throwable th) {
        // Only the throwable's message is logged, at info level, and viewModel is not read.
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }

    public final void loadAccount() {
        // Sends the cancel request for the "paypal" account type. cancelSubscription calls this
        // method for such accounts, and the answer goes to a ResultSetter bound to accountResult.
        Observable subscribeOn = q0_2.g(this.authRepository.api.cancelSubscriptionPaypal().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        ResultSetter resultSetter = new ResultSetter(this.accountResult, 2);
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(this, 0);
        LambdaObserver callbackSubscriber = new LambdaObserver<>(resultSetter, errorDispatcher, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        // Adding the observer lets onCleared dispose the request if it is still pending.
        this.disposables.add(callbackSubscriber);
    }

    public final void loadProfile() {
        // Fetches the profile through the ApiClient itself rather than through its api field. The
        // answer goes to a ProfileSetter bound to profileResult.
        Observable subscribeOn = q0_2.g(this.authRepository.getProfile().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        ProfileSetter profileSetter = new ProfileSetter(this.profileResult, 0);
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(this, 0);
        LambdaObserver callbackSubscriber = new LambdaObserver<>(profileSetter, errorDispatcher, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        this.disposables.add(callbackSubscriber);
    }

    public final void checkExpiry() {
        // Besides direct callers, checkSubscription calls this method after a status of 1. The
        // answer goes through an ExpirySetter bound to expiryResult.
        Observable subscribeOn = q0_2.g(this.authRepository.api.isExpired().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        ExpirySetter expirySetter = new ExpirySetter(this.expiryResult, 0);
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(this, 0);
        LambdaObserver callbackSubscriber = new LambdaObserver<>(expirySetter, errorDispatcher, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribeOn.subscribe(callbackSubscriber);
        this.disposables.add(callbackSubscriber);
    }

    /**
     * Asks whether the account holds a subscription and keeps the answer in the user store, where
     * the premium checks read it; a subscriber's expiry is checked next (expiryResult).
     */
    public final void checkSubscription() {
        this.disposables.add(q0_2.g(this.authRepository.api.isSubscribed().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(status -> {
                    // The status is saved before it is tested, so the store is updated whatever
                    // value comes back.
                    this.authRepository.authManager.save(status);
                    // Only a status of exactly 1 leads to the expiry check. A status of 0, for
                    // example, stops here and leaves expiryResult unchanged.
                    if (status.getStatus() == 1) {
                        checkExpiry();
                    }
                }, new ErrorDispatcher(this, 0)));
    }

    /**
     * Cancels the account's subscription the way it was paid: PayPal (loadAccount, answer to
     * accountResult) or card (cancelSubscription, answer to subscriptionResult).
     */
    public final void cancelSubscription(ContinueItem account) {
        // The comparison is case-sensitive and safe on a null type. A null account, a null type or
        // "PayPal" all take the card path, and only "paypal" calls loadAccount.
        if (account != null && "paypal".equals(account.getType())) {
            loadAccount();
            // Returning here keeps the card cancel request from also being sent for a "paypal"
            // account.
            return;
        }
        this.disposables.add(q0_2.g(this.authRepository.api.cancelSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new ResultSetter(this.subscriptionResult, 2), new ErrorDispatcher(this, 0)));
    }

    public final MutableLiveData registerUser(String str, String str2, String str3, String str4, String str5) {
        // Each call makes its own LiveData, which RegisterCallback receives. The enqueued call is
        // not added to disposables, so onCleared does not cancel it.
        MutableLiveData result = new MutableLiveData<>();
        this.authRepository.api.addPlanToUser(str, str2, str3, str4, str5).enqueue(new RegisterCallback(result));
        return result;
    }

    public final MutableLiveData loginWithPaypal(String str, String str2, String str3, String str4) {
        MutableLiveData result = new MutableLiveData<>();
        // Sends the four given values with "paypal" as a fixed fifth argument. It follows the same
        // per-call LiveData pattern as registerUser.
        this.authRepository.api.updatePaypal(str, str2, str3, str4, "paypal").enqueue(new PaypalCallback(result));
        return result;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every tracked RxJava request. Calls that were enqueued are not affected.
        this.disposables.clear();
    }
}
