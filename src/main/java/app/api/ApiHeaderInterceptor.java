/*
 * Copies each outgoing request, appends headers according to a mode set in the constructor, and
 * passes the copy down the OkHttp chain. The token and user agent are read again on every request,
 * so a change to either applies from the next call on.
 */
package app.api;

import java.io.IOException;

import app.api.ApiClient;
import app.ui.AppConfig;
import app.util.UserAgentFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class ApiHeaderInterceptor implements Interceptor {
    /**
     * Read on every request; only the value 0 selects the authenticated header set, so 1, -1 or
     * any other number behave alike.
     */
    public final int mode;

    @Override public Response intercept(Chain chain) throws IOException {
        // Mode 0 adds the full API headers; any other mode only asks for JSON.
        switch (mode) {
            case 0: {
                okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                Request original = realChain.request();
                Request.Builder req = original.newBuilder();
                req.addHeader("Accept", "application/json");
                req.addHeader("packagename", "com.selnodex");
                // String concatenation turns a null token into the text "Bearer null".
                req.addHeader("Authorization", "Bearer " + AppConfig.token);
                req.addHeader("User-Agent", UserAgentFactory.getUserAgent());
                return realChain.proceed(req.build());
            }
            default: {
                OkHttpClient client = ApiClient.httpClient;
                okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                Request original = realChain.request();
                Request.Builder req = original.newBuilder();
                req.addHeader("Accept", "application/json");
                return realChain.proceed(req.build());
            }
        }
    }

    public ApiHeaderInterceptor(int mode) {
        this.mode = mode;
    }
}
