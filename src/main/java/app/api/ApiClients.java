package app.api;

import java.io.IOException;

import app.ui.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared OkHttp client and Retrofit instances of the app API (NetworkFactory, ConfigFactory), and
 * the builders every client holder starts from. The server address is a setting: each Retrofit is
 * built on a placeholder base that a request is moved off, at send time, to
 * {@link AppConfig#baseUrl}.
 */
public final class ApiClients {

    /** Base the Retrofit instances are built on; no request goes to it. */
    public static final HttpUrl PLACEHOLDER_BASE = HttpUrl.get("http://server.invalid/");

    /** Sends each request to the server address set in {@link AppConfig#baseUrl}. */
    public static final Interceptor BASE_URL = new Interceptor() {
        @Override public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String placeholder = PLACEHOLDER_BASE.toString();
            if (!url.startsWith(placeholder)) {
                return chain.proceed(request);
            }
            String base = AppConfig.baseUrl;
            if (base == null || base.isEmpty()) {
                throw new IOException("No server address set (AppConfig.baseUrl)");
            }
            if (!base.endsWith("/")) {
                base = base + "/";
            }
            HttpUrl target = HttpUrl.parse(base + url.substring(placeholder.length()));
            if (target == null) {
                throw new IOException("Bad server address: " + base);
            }
            return chain.proceed(request.newBuilder().url(target).build());
        }
    };

    /** A client builder that sends its requests to the configured server. */
    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(BASE_URL);
    }

    /** A Retrofit builder on the given client with the Gson converter and RxJava 2 calls. */
    public static Retrofit.Builder newRetrofitBuilder(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(PLACEHOLDER_BASE)
                .client(client)
                // Call callbacks on the main thread, as Retrofit's Android platform does on a device.
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /** Adds the app headers (JSON, package name, user token, user agent). */
    public static final Interceptor interceptor = new ApiHeaderInterceptor(0);

    /** Builder of the shared client; it carries {@link #interceptor} from the start. */
    public static final OkHttpClient.Builder clientBuilder = newClientBuilder().addInterceptor(interceptor);

    /** Builder of the shared Retrofit; NetworkFactory gives it a rebuilt client. */
    public static final Retrofit.Builder retrofitBuilder = newRetrofitBuilder(clientBuilder.build());

    /** The same builder as {@link #retrofitBuilder}, under the name NetworkFactory sets the client on. */
    public static final Retrofit.Builder clientRetrofitBuilder = retrofitBuilder;

    /** The shared Retrofit, rebuilt by NetworkFactory when it adds the interceptor. */
    public static Retrofit retrofit = retrofitBuilder.build();

    /** The Retrofit the shared service comes from. */
    public static Retrofit serviceRetrofit = retrofit;

    /** A plain client for the server: NetworkFactory adds its own interceptor and timeouts. */
    public static final OkHttpClient httpClient = newClientBuilder().build();

    /** Retrofit on {@link #httpClient}; NetworkFactory copies it with its own client. */
    public static final Retrofit baseRetrofit = newRetrofitBuilder(httpClient).build();

    private static ApiService shared;

    /** The shared route service (one per process). */
    public static synchronized Object getService() {
        if (shared == null) {
            shared = serviceRetrofit.create(ApiService.class);
        }
        return shared;
    }

    private ApiClients() {
    }
}
