package callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData poster ({@link app.callbacks.LiveDataPoster}) under the name the anime screen
 * imports (kind 1: a title's favourite state).
 */
public class LiveDataPoster extends app.callbacks.LiveDataPoster {

    public LiveDataPoster(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
