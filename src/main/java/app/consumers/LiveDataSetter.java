package app.consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData setter ({@link app.callbacks.LiveDataSetter}) under the name some screens import.
 */
public class LiveDataSetter extends app.callbacks.LiveDataSetter {

    public LiveDataSetter(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
