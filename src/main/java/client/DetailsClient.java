package client;

import app.api.ApiClients;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Client and Retrofit of the details host (ApiClientFactory copies both with its header
 * interceptor). The address is the setting {@code AppConfig.baseUrl}.
 */
public final class DetailsClient {
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();
    public static final Retrofit retrofit = ApiClients.newRetrofitBuilder(httpClient).build();

    private DetailsClient() {
    }
}
