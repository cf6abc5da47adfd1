package handlers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * The subscription-expiry answer, set on the LiveData it was built with (results arrive on the
 * main thread). kind is the caller's (0).
 */
public final class ExpirySetter implements Consumer<Object> {

    public final MutableLiveData liveData;
    public final int kind;

    public ExpirySetter(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.liveData.setValue(value);
    }
}
