package app.callbacks;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands each value a request emits to a screen's or view model's LiveData: set at once on the
 * main thread, posted to it from any other. kind names the caller's value (0 episodes, 1 home
 * rows, 5 report result, 6 related titles); every kind is stored the same way.
 */
public class LiveDataSetter implements Consumer<Object> {

    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataSetter(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.liveData.setValue(value);
        } else {
            this.liveData.postValue(value);
        }
    }
}
