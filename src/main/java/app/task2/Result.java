/*
 * Carries either a value or an ANError: each constructor sets one field and leaves the other null.
 */
package app.task2;

import com.androidnetworking.error.ANError;

public final class Result<T> {
    public final ANError error;
    public final T value;

    public Result(T value2) {
        this.value = value2;
        this.error = null;
    }

    public Result(ANError error2) {
        this.value = null;
        this.error = error2;
    }
}
