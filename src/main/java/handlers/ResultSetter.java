package handlers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * A request's result, set on the LiveData it was built with (the view models observe results on
 * the main thread). kind is the caller's (0 for a title, 2 for an account).
 */
public final class ResultSetter implements Consumer<Object> {

    public final MutableLiveData liveData;
    public final int kind;

    public ResultSetter(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.liveData.setValue(value);
    }
}
