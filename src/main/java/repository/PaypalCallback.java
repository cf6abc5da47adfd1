package repository;

import androidx.lifecycle.MutableLiveData;

import app.data.ContinueItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a PayPal subscription (updatePaypal), set on the LiveData the login view model
 * returned for it: the updated account, or null when the request failed.
 */
public final class PaypalCallback implements Callback<ContinueItem> {

    public final MutableLiveData result;

    public PaypalCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<ContinueItem> call, Response<ContinueItem> response) {
        this.result.setValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public final void onFailure(Call<ContinueItem> call, Throwable th) {
        timber.log.Timber.i("In onError()%s", th.getMessage());
        this.result.setValue(null);
    }
}
