package app.api;

import androidx.lifecycle.MutableLiveData;

import app.data.ContinueItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the answer to "resend the confirmation mail" into the screen's LiveData: a successful
 * reply as a SUCCESS resource with the user, anything else (an error code or a failed call) as an
 * ERROR resource.
 */
public final class ResendMailObserver implements Callback<ContinueItem> {

    public final MutableLiveData result;

    public ResendMailObserver(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<ContinueItem> call, Response<ContinueItem> response) {
        if (response.isSuccessful()) {
            this.result.postValue(Resource.success(response.body()));
        } else {
            this.result.postValue(Resource.error(null));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Call<ContinueItem> call, Throwable t) {
        this.result.postValue(Resource.error(t.getMessage()));
    }
}
