package adsession;

import app.api.ApiClients;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Client and Retrofit of the status service ({@link remote.RemoteService}, NetworkClientFactory
 * index 0). The address is the setting {@code AppConfig.baseUrl}.
 */
public final class SessionApiClient {
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();
    public static final Retrofit restAdapter = ApiClients.newRetrofitBuilder(httpClient).build();

    private SessionApiClient() {
    }
}
