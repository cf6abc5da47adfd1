package app.callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData setter ({@link LiveDataSetter}) under the name the series details screen's cast
 * request uses (kind 5: the credits).
 */
public class LiveDataPoster extends LiveDataSetter {

    public LiveDataPoster(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
