/*
 * get maps kind onto two helpers: kind 0, kinds 3 and up, and negative kinds go to getKeyValue,
 * while kinds 1 and 2 go to createService. Inside createService, kind 1 reuses and changes the
 * process-wide ApiClients builders. Kind 2 falls to the default branch, which builds its own
 * client with a header interceptor and 60-second timeouts. Inside getKeyValue, kind 0 returns
 * RemoteClient.getKey, and any other kind decodes a fixed Base64 constant.
 */
package app.di;

import android.util.Base64;

import app.api.ApiClients;
import app.api.ApiService;
import app.api.ApiHeaderInterceptor;

import retrofit2.Retrofit;

import client.MainClient;

import dagger.internal.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import remote.RemoteClient;

/** Network services and key values, chosen by {@code kind}. */
public final class NetworkFactory implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;

  public final ApiService createService() {
    switch (kind) {
      case 1:
        {
          module.getClass();
          okhttp3.OkHttpClient.Builder builder = ApiClients.clientBuilder;
          java.util.List interceptors = builder.interceptors();
          okhttp3.Interceptor interceptor = ApiClients.interceptor;
          // Checking the builder's interceptor list first stops repeated calls from stacking the
          // same shared interceptor and from rebuilding Retrofit each time. Once the interceptor
          // is in the list, later calls go straight to creating the service.
          if (!interceptors.contains(interceptor)) {
            // add the shared interceptor to the client builder
            builder.addInterceptor(interceptor);

            // rebuild retrofit with the new client
            okhttp3.OkHttpClient primaryHttpClient_ = builder.build();
            // This changes the shared static ApiClients.clientRetrofitBuilder, so every later user
            // of that builder gets the new client.
            ApiClients.clientRetrofitBuilder.client(primaryHttpClient_);
            // The returned service always comes from ApiClients.retrofit, which this rebuild sets
            // on the first call.
            ApiClients.retrofit = ApiClients.clientRetrofitBuilder.build();
          }
          ApiService getService = ApiClients.retrofit.create(ApiService.class);
          Preconditions.checkNotNullFromProvides(getService);
          return getService;
        }
      default:
        {
          module.getClass();
          okhttp3.OkHttpClient.Builder builder = ApiClients.httpClient.newBuilder();
          builder.addInterceptor(new ApiHeaderInterceptor(0));
          // Connect, read and write each time out after 60 seconds, replacing the values copied
          // from ApiClients.httpClient.
          TimeUnit unit = TimeUnit.SECONDS;
          builder.connectTimeout(60L, unit);
          builder.readTimeout(60L, unit);
          builder.writeTimeout(60L, unit);
          okhttp3.OkHttpClient okhttp = builder.build();
          Retrofit.Builder retrofit = ApiClients.baseRetrofit.newBuilder();
          retrofit.client(okhttp);
          ApiService getService = retrofit.build().create(ApiService.class);
          Preconditions.checkNotNullFromProvides(getService);
          return getService;
        }
    }
  }

  public final String getKeyValue() {
    switch (kind) {
      case 0:
        {
          module.getClass();
          return RemoteClient.getKey();
        }
      default:
        {
          module.getClass();
          okhttp3.OkHttpClient httpClient = MainClient.httpClient;
          final byte[] s = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
          return new String(s);
        }
    }
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: return getKeyValue();
      case 1: return createService();
      case 2: return createService();
      default: return getKeyValue();
    }
  }

  public NetworkFactory(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
