/*
 * Builds Retrofit services and key strings for the network layer, with the index fixed at
 * construction choosing the binding. get() builds a RemoteService for index 0, delegates to
 * createRetrofitService for 1 and 3, and to getBackupKey for 2 and any other index. Services start
 * from OkHttp and Retrofit instances held in static fields of client holder classes. Index 0 and
 * index 1 copy those bases with newBuilder, which leaves the shared instances unchanged. Index 3
 * changes ApiClient's shared builders in place the first time it runs.
 */
package app.di;

import android.util.Base64;

import dagger.internal.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import adrequest.AdApiClient;
import adrequest.KeyClient;
import app.api.ApiHeaderInterceptor;
import adsession.SessionApiClient;
import app.api.AuthInterceptor;
import app.api.AcceptJsonInterceptor;
import app.api.ApiClient;
import app.api.ApiService;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import remote.RemoteService;
import retrofit2.Retrofit;

public final class NetworkClientFactory implements Factory {

    /**
     * Binding choice: 0 gives the session RemoteService, 1 the ad ApiService, 2 a decoded fixed
     * string, 3 the shared-client ApiService, and any other value the result of
     * KeyClient.getKey().
     */
    public final int index;
    public final AppModule module;

    /**
     * Reached from get() only with index 1 or 3. Index 1 builds a private client; every other
     * value goes through ApiClient's shared builders.
     */
    public final ApiService createRetrofitService() {
        int index = this.index;
        AppModule module = this.module;
        switch (index) {
            case 1:
                module.getClass();
                OkHttpClient base = AdApiClient.httpClient;
                base.getClass();
                // newBuilder starts from the shared client's settings and interceptors, so adding
                // the header interceptor here does not change AdApiClient.httpClient itself.
                OkHttpClient.Builder builder = base.newBuilder();
                ApiHeaderInterceptor interceptor = new ApiHeaderInterceptor(0);
                builder.addInterceptor(interceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect, read and write timeouts are all 60 seconds, and they apply only to
                // clients built from this builder.
                builder.connectTimeout(60L, timeUnit);
                builder.readTimeout(60L, timeUnit);
                builder.writeTimeout(60L, timeUnit);
                OkHttpClient client = builder.build();
                Retrofit baseAdapter = AdApiClient.restAdapter;
                baseAdapter.getClass();
                // The adapter is rebuilt around the new client, so calls through this service use
                // the header interceptor and the longer timeouts.
                Retrofit.Builder builder2 = baseAdapter.newBuilder();
                builder2.client(client);
                Retrofit adapter = builder2.build();
                Object apiService = adapter.create(ApiService.class);
                Preconditions.checkNotNullFromProvides(apiService);
                return (ApiService) apiService;
            default:
                module.getClass();
                // This builder is a shared static object, so whatever is added to it here is
                // present in every client it builds later.
                OkHttpClient.Builder builder3 = ApiClient.clientBuilder;
                java.util.List addons = builder3.interceptors();
                Interceptor clientInterceptor = ApiClient.interceptor;
                // the shared client is rebuilt only once
                if (!addons.contains(clientInterceptor)) {
                    // Both interceptors are added inside this guard, so repeated get() calls do
                    // not add duplicate interceptors to the shared builder.
                    builder3.addInterceptor(clientInterceptor);

                    AcceptJsonInterceptor acceptJsonInterceptor = new AcceptJsonInterceptor();
                    // In OkHttp, a network interceptor runs only for requests that actually go to
                    // the network, not for responses served from the cache.
                    builder3.addNetworkInterceptor(acceptJsonInterceptor);

                    OkHttpClient client3 = builder3.build();
                    Retrofit.Builder retrofit = ApiClient.restBuilder;
                    retrofit.client(client3);
                    Retrofit rebuiltAdapter = retrofit.build();
                    // The rebuilt adapter is stored in ApiClient.restAdapter, while the service
                    // below is created from ApiClient.serviceAdapter, which is a separate static
                    // field.
                    ApiClient.restAdapter = rebuiltAdapter;
                }
                Retrofit serviceRetrofit = ApiClient.serviceAdapter;
                Object apiService2 = serviceRetrofit.create(ApiService.class);
                Preconditions.checkNotNullFromProvides(apiService2);
                return (ApiService) apiService2;
        }
    }

    /**
     * For index 2 this returns a Base64-decoded fixed string after reading KeyClient.httpClient;
     * every other index returns KeyClient.getKey().
     */
    public final String getBackupKey() {
        int index = this.index;
        AppModule module = this.module;
        switch (index) {
            case 2:
                module.getClass();
                // Reading the static field initialises KeyClient if it has not been initialised
                // yet; the local variable itself is never used.
                OkHttpClient base2 = KeyClient.httpClient;
                byte[] decoded = "Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8);
                return new String(Base64.decode(decoded, Base64.DEFAULT));
            default:
                module.getClass();
                return KeyClient.getKey();
        }
    }

    @Override
    public Object get() {
        int index = this.index;
        // Case 2 and the default branch both call getBackupKey, and getBackupKey decodes the fixed
        // string only when the index is 2.
        switch (index) {
            case 0:
                AppModule module = this.module;
                module.getClass();
                OkHttpClient baseClient = SessionApiClient.httpClient;
                baseClient.getClass();
                OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
                AuthInterceptor interceptor = new AuthInterceptor(0);
                clientBuilder.addInterceptor(interceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(60L, unit);
                clientBuilder.readTimeout(60L, unit);
                clientBuilder.writeTimeout(60L, unit);
                OkHttpClient client = clientBuilder.build();
                Retrofit retrofitBase = SessionApiClient.restAdapter;
                retrofitBase.getClass();
                Retrofit.Builder retrofitBuilder = retrofitBase.newBuilder();
                retrofitBuilder.client(client);
                Retrofit retrofit = retrofitBuilder.build();
                // A fresh client, adapter and service are built on every get(), so repeated calls
                // do not share one RemoteService instance.
                RemoteService retrofitService = retrofit.create(RemoteService.class);
                Preconditions.checkNotNullFromProvides(retrofitService);
                return retrofitService;
            case 1:
            case 3:
                return createRetrofitService();
            case 2:
            default:
                return getBackupKey();
        }
    }

    public NetworkClientFactory(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }
}
