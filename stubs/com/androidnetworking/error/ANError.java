// Stand-in for ANError of Fast Android Networking (com.amitshekhar.android:android-networking),
// which is not served here: the failure of a request, holding the HTTP response it failed with
// (app/image/BitmapDecoder builds one when a body does not decode to a bitmap).
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    private final Response response;

    public ANError() {
        this.response = null;
    }

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
        this.response = null;
    }

    /** The response the request failed with; null when it failed before one came. */
    public Response getResponse() {
        return response;
    }

    /** The HTTP status code of that response, 0 without one. */
    public int getErrorCode() {
        return response != null ? response.code() : 0;
    }
}
