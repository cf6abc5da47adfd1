package network;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Answer of an account request (password email, password reset) set on the screen's LiveData as a
 * Resource: SUCCESS with the body, or ERROR with the server's message (or the failure's).
 */
public final class AuthCallback<T> implements Callback<T> {

    public final MutableLiveData<Resource> result;

    public AuthCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            result.setValue(Resource.success(response.body()));
        } else {
            result.setValue(Resource.error(response.message()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable th) {
        Timber.i("In onError()%s", th.getMessage());
        result.setValue(Resource.error(th.getMessage()));
    }
}
