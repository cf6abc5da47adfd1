package app.callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData setter ({@link LiveDataSetter}) under the name the series details screen's
 * favourite-state request uses (kind 3: the favourite result).
 */
public class LiveDataUpdater extends LiveDataSetter {

    public LiveDataUpdater(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
