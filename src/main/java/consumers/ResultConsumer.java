package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData setter ({@link app.callbacks.LiveDataSetter}) under the name the streaming details
 * screen uses for the favourite status (kind 1).
 */
public class ResultConsumer extends app.callbacks.LiveDataSetter {

    public ResultConsumer(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
