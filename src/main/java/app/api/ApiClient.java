package app.api;

import app.managers.ProfilePreferences;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import core.AppContext;
import remote.RemoteService;
import retrofit2.Retrofit;

/**
 * The repository ({@link repository.ApiService}) under the name the account screens use, and the
 * shared client of the app API that {@link #get()}, the interceptors and NetworkClientFactory read.
 */
public class ApiClient extends repository.ApiService {

    /** Adds the app headers (JSON, package name, user token, user agent). */
    public static final Interceptor interceptor = new ApiHeaderInterceptor(0);

    /** Builder of the shared client; it carries {@link #interceptor} from the start. */
    public static final OkHttpClient.Builder clientBuilder = ApiClients.newClientBuilder().addInterceptor(interceptor);

    /** Builder of the shared Retrofit; NetworkClientFactory gives it a rebuilt client. */
    public static final Retrofit.Builder restBuilder = ApiClients.newRetrofitBuilder(clientBuilder.build());

    /** The shared Retrofit, rebuilt by NetworkClientFactory when it adds the interceptor. */
    public static Retrofit restAdapter = restBuilder.build();

    /** The Retrofit the shared service comes from. */
    public static Retrofit serviceAdapter = restAdapter;

    /** A plain client for the server. */
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();

    private static ApiService shared;

    /** The shared route service (one per process). */
    public static synchronized Object get() {
        if (shared == null) {
            shared = serviceAdapter.create(ApiService.class);
        }
        return shared;
    }

    public ApiClient(ApiService api, RemoteService statusApi, AppContext settingsManager,
                     ProfilePreferences authManager, dao.HistoryDao historyDao, dao.MediaDao favoritesDao,
                     dao.StreamDao streamDao, dao.DownloadDao downloadDao) {
        super(api, statusApi, settingsManager, authManager, historyDao, favoritesDao, streamDao, downloadDao);
    }
}
