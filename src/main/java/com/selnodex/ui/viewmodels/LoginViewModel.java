package com.selnodex.ui.viewmodels;

import account.ContinueItem;
import account.TokenResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.callbacks.q0_2;

import favorites.FavoriteResult;

import handlers.ErrorDispatcher;
import handlers.ExpirySetter;
import handlers.ProfileSetter;
import handlers.ResultSetter;

import ii.h_2;

import ji.a_2;

import ni.d_2;

import repository.ApiClient;
import repository.PaypalCallback;
import repository.RegisterCallback;

/**
 * Uses two request styles. Subscriptions are held in disposables and cleared in onCleared. Calls
 * made through a0 return a fresh LiveData per call and are outside disposables.
 */
public class LoginViewModel extends ViewModel {

    public final ApiClient authRepository;
    public final a_2 disposables = new a_2();

    public final MutableLiveData<FavoriteResult> loginResult = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> registerResult = new MutableLiveData<>();
    public final MutableLiveData<ContinueItem> profileResult = new MutableLiveData<>();
    public final MutableLiveData<ContinueItem> subscriptionResult = new MutableLiveData<>();
    public final MutableLiveData<ContinueItem> accountResult = new MutableLiveData<>();
    public final MutableLiveData<TokenResult> tokenResult = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> expiryResult = new MutableLiveData<>();

    public LoginViewModel(ApiClient authRepository) {
        new MutableLiveData<>();
        this.authRepository = authRepository;
    }

    // Logs a failed request.
    public static void logError(LoginViewModel viewModel, Throwable th) {
        Object[] objArr = {th.getMessage()};
        dt.a_2.a.f("In onError()%s", objArr);
    }

    public final void loadAccount() {
        // Sends cancelSubscriptionPaypal with no arguments and posts the reply to accountResult.
        h_2 subscribeOn = q0_2.g(this.authRepository.api.cancelSubscriptionPaypal().g(yi.a_2.b));
        ResultSetter resultSetter = new ResultSetter(this.accountResult, 2);
        // All three subscription-based loads send failures through an ErrorDispatcher built with
        // this ViewModel and 0.
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(this, 0);
        d_2 callbackSubscriber = new d_2<>(resultSetter, errorDispatcher);
        subscribeOn.c(callbackSubscriber);
        this.disposables.b(callbackSubscriber);
    }

    public final void loadProfile() {
        // The reply from getProfile goes to profileResult via ProfileSetter.
        h_2 subscribeOn = q0_2.g(this.authRepository.getProfile().g(yi.a_2.b));
        ProfileSetter profileSetter = new ProfileSetter(this.profileResult, 0);
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(this, 0);
        d_2 callbackSubscriber = new d_2<>(profileSetter, errorDispatcher);
        subscribeOn.c(callbackSubscriber);
        this.disposables.b(callbackSubscriber);
    }

    public final void checkExpiry() {
        // The reply from isExpired goes to expiryResult via ExpirySetter.
        h_2 subscribeOn = q0_2.g(this.authRepository.api.isExpired().g(yi.a_2.b));
        ExpirySetter expirySetter = new ExpirySetter(this.expiryResult, 0);
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(this, 0);
        d_2 callbackSubscriber = new d_2<>(expirySetter, errorDispatcher);
        subscribeOn.c(callbackSubscriber);
        this.disposables.b(callbackSubscriber);
    }

    /**
     * Each call returns a new LiveData that only RegisterCallback fills. The call is never added
     * to disposables, so onCleared does not reach it.
     */
    public final MutableLiveData registerUser(String str, String str2, String str3, String str4, String str5) {
        MutableLiveData result = new MutableLiveData<>();
        this.authRepository.api.registerUser(str, str2, str3, str4, str5).a0(new RegisterCallback(result));
        return result;
    }

    public final MutableLiveData loginWithPaypal(String str, String str2, String str3, String str4) {
        MutableLiveData result = new MutableLiveData<>();
        // The literal "paypal" is always sent as the fifth argument, after the caller's four
        // strings in order. The returned LiveData is new per call and filled by PaypalCallback.
        this.authRepository.api.updatePaypal(str, str2, str3, str4, "paypal").a0(new PaypalCallback(result));
        return result;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
