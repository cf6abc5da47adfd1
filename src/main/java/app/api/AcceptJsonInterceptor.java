/*
 * Rebuilds each outgoing OkHttp request with an added Accept: application/json header and passes
 * the copy on, returning whatever the rest of the chain responds.
 */
package app.api;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

/** Adds `Accept: application/json` to every request. */
public final class AcceptJsonInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder request = original.newBuilder();
        // addHeader appends, so a request that already has an Accept header keeps it and gains a
        // second one.
        request.addHeader("Accept", "application/json");
        return realChain.proceed(request.build());
    }
}
