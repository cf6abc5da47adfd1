package network;

import com.android.volley.VolleyError;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks told when a network request fails (a Volley error): each registered callback gets
 * every error reported.
 */
public final class ListenerRegistry {

    /** Told of a failed request. */
    public interface ErrorCallback {
        void onError(VolleyError error);
    }

    private final CopyOnWriteArrayList<ErrorCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(ErrorCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregister(ErrorCallback callback) {
        callbacks.remove(callback);
    }

    public void reportError(VolleyError error) {
        for (ErrorCallback callback : callbacks) {
            callback.onError(error);
        }
    }
}
