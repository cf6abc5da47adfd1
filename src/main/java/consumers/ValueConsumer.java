package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData setter ({@link app.callbacks.LiveDataSetter}) under the name the streaming details
 * screen uses for the related titles (kind 10).
 */
public class ValueConsumer extends app.callbacks.LiveDataSetter {

    public ValueConsumer(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
