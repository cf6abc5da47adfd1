/*
 * Appends an Authorization header, whose value is kept as a fixed Base64 string and decoded on
 * every request, together with an Accept: application/json header, then sends the rebuilt request
 * down the OkHttp chain. The constructor's mode picks one of two branches, and both decode the
 * same value string.
 */
package app.api;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.api.ApiClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AuthInterceptor implements Interceptor {
    /**
     * Only 0 selects the branch that writes the header name literally; every other value takes the
     * branch that also decodes the name.
     */
    public final int mode;

    @Override public Response intercept(Chain chain) throws IOException {
        switch (mode) {
            case 0: {
                okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                Request original = realChain.request();
                Request.Builder req = original.newBuilder();
                // android.util.Base64.decode throws IllegalArgumentException on malformed input,
                // and new String turns the decoded bytes into text using the platform default
                // charset.
                req.addHeader("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT)));
                req.addHeader("Accept", "application/json");
                return realChain.proceed(req.build());
            }
            default: {
                OkHttpClient client = ApiClient.httpClient;
                okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                Request original = realChain.request();
                Request.Builder req = original.newBuilder();
                // Header name and value are both stored Base64-encoded.
                byte[] nameBytes = Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                String name = new String(nameBytes);
                byte[] valueBytes = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs"
                        .getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                req.addHeader(name, new String(valueBytes));
                req.addHeader("Accept", "application/json");
                return realChain.proceed(req.build());
            }
        }
    }

    public AuthInterceptor(int mode) {
        this.mode = mode;
    }
}
