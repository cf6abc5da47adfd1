package adrequest;

import app.api.ApiClients;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Client and Retrofit that NetworkClientFactory index 1 copies with its request interceptor and
 * timeouts. The address is the setting {@code AppConfig.baseUrl}.
 */
public final class AdApiClient {
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();
    public static final Retrofit restAdapter = ApiClients.newRetrofitBuilder(httpClient).build();

    private AdApiClient() {
    }
}
