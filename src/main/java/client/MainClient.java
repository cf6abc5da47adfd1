package client;

import app.api.ApiClients;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Client and Retrofit of the main API host (RetrofitApiFactory kind 0 copies both with its own
 * interceptor and timeouts). The address is the setting {@code AppConfig.baseUrl}.
 */
public final class MainClient {
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();
    public static final Retrofit retrofit = ApiClients.newRetrofitBuilder(httpClient).build();

    private MainClient() {
    }
}
