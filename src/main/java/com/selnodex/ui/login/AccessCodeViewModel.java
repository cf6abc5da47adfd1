package com.selnodex.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import model.FavoriteResult;
import timber.log.Timber;

/**
 * The access-code check of the login screen: submitEmail sends the code typed in the code form
 * (passwordcheck) and posts the server's answer to emailResult, or null when the request failed.
 */
public class AccessCodeViewModel extends ViewModel {

    public final ApiClient authRepository;
    public final MutableLiveData<FavoriteResult> emailResult = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AccessCodeViewModel(ApiClient authRepository) {
        this.authRepository = authRepository;
    }

    public final void submitEmail(String code) {
        disposables.add(authRepository.api.checkPassword(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emailResult::setValue, error -> {
                    Timber.i("In onError()%s", error.getMessage());
                    emailResult.setValue(null);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
