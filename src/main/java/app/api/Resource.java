/*
 * Pairs a status with a payload; success and error build it.
 */
package app.api;

public final class Resource<T> {

    public enum Status2 {SUCCESS, ERROR, LOADING}

    public final Status2 status;
    public final T data;

    public Resource(Status2 status, Object data) {
        this.status = status;
        // Unchecked cast, erased at run time: a wrong payload type fails only where data is used
        // as T.
        this.data = (T) data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status2.SUCCESS, data);
    }


    public static Resource error(Object data) {
        return new Resource<>(Status2.ERROR, data);
    }

}
