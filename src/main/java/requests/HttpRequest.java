package requests;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import streaming.CastStreamHelper;

/**
 * The link resolver's GET requests, with OkHttp off the main thread. The body of a successful
 * answer goes to the {@link Listener}, a failure to the owner's {@code onError()}, both on the
 * main thread.
 */
public final class HttpRequest {

    /** Receives the body of an answer of the resolver service. */
    public interface Listener {
        void onVideoInfoLoaded(Object response);
    }

    /** Resolving a host can take a while on the service side. */
    public static final long TIMEOUT_SECONDS = 20;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    private HttpRequest() {
    }

    /** GETs {@code url}; the body goes to {@code listener}, a failure or an HTTP error to {@code owner}. */
    public static void get(String url, Listener listener, CastStreamHelper.ClickOwner owner) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            // Not an http(s) address.
            main.post(owner::onError);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(owner::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                try (ResponseBody content = response.body()) {
                    if (response.isSuccessful() && content != null) {
                        body = content.string();
                    }
                } catch (IOException e) {
                    body = null;
                }
                String answer = body;
                if (answer == null) {
                    main.post(owner::onError);
                } else {
                    main.post(() -> listener.onVideoInfoLoaded(answer));
                }
            }
        });
    }
}
