package remote;

import app.api.ApiClients;
import app.home.HomeFragment2;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Client and Retrofit of the remote host (RetrofitApiFactory's other kinds), and the preference key
 * of the status-check flag. The address is the setting {@code AppConfig.baseUrl}.
 */
public final class RemoteClient {
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();
    public static final Retrofit retrofit = ApiClients.newRetrofitBuilder(httpClient).build();

    /** The preference key under which HomeFragment2 stores the status-check flag. */
    public static String getKey() {
        return HomeFragment2.getPreferenceKey();
    }

    private RemoteClient() {
    }
}
