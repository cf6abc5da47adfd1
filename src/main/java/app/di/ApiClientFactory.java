/*
 * Supplies one of two values depending on kind: kind 0 returns AppModule.getPrimaryKey, and any
 * other kind builds an ApiService from copies of the details client's HTTP and Retrofit setup with
 * an extra header interceptor. Non-zero kinds build a new service on every get call.
 */
package app.di;

import retrofit2.Retrofit;

import client.DetailsClient;

import dagger.internal.Preconditions;

import app.api.ApiService;

import app.api.ApiHeaderInterceptor;

/** Provides the primary key or the details API service. */
public final class ApiClientFactory implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          // Dereferences module so that a null module fails with a NullPointerException before the
          // static call.
          module.getClass();
          return AppModule.getPrimaryKey();
        }
      default:
        {
          module.getClass();
          // newBuilder copies the shared client, so the added interceptor goes only on this copy
          // and not on DetailsClient.httpClient.
          okhttp3.OkHttpClient.Builder builder = DetailsClient.httpClient.newBuilder();
          builder.addInterceptor(new ApiHeaderInterceptor(1));
          okhttp3.OkHttpClient okHttp = builder.build();
          Retrofit.Builder retrofit = DetailsClient.retrofit.newBuilder();
          retrofit.client(okHttp);
          ApiService getService = retrofit.build().create(ApiService.class);
          Preconditions.checkNotNullFromProvides(getService);
          return getService;
        }
    }
  }

  public ApiClientFactory(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
