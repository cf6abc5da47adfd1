// Stand-in for ANResponse of Fast Android Networking (com.amitshekhar.android:android-networking),
// not served here, under its shrunk name e7.d_2: the outcome of a request, either its result or
// its ANError (app/image/BitmapDecoder hands back a decoded bitmap or the error).
package e7;

import com.androidnetworking.error.ANError;

public final class d_2<T> {

    private final T result;
    private final ANError error;

    public d_2(T result) {
        this.result = result;
        this.error = null;
    }

    public d_2(ANError error) {
        this.result = null;
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public ANError getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
