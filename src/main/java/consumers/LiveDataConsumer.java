package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData setter ({@link app.callbacks.LiveDataSetter}) under the name the details screens use
 * for a report's answer (kind 9) and the anime screen for its credits (kind 0).
 */
public class LiveDataConsumer extends app.callbacks.LiveDataSetter {

    public LiveDataConsumer(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
