/*
 * Both branches follow the same steps: copy a shared OkHttp client, add one interceptor, set
 * 60-second connect, read and write timeouts, then build a copy of the matching shared Retrofit on
 * that client and create an ApiService. Kind 0 uses MainClient with ApiHeaderInterceptor(1), and
 * any other kind uses RemoteClient with AcceptJsonInterceptor. The shared objects are only copied,
 * and each get call yields a new service.
 */
package app.di;

import app.api.ApiService;
import app.api.ApiHeaderInterceptor;

import retrofit2.Retrofit;

import client.MainClient;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import remote.RemoteClient;
import app.api.AcceptJsonInterceptor;

/** Builds an {@link ApiService} on the main or the remote client, chosen by {@code kind}. */
public final class RetrofitApiFactory implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;

  public final ApiService createService() {
    switch (kind) {
      case 0:
        {
          module.getClass();
          okhttp3.OkHttpClient.Builder builder = MainClient.httpClient.newBuilder();
          builder.addInterceptor(new ApiHeaderInterceptor(1));
          TimeUnit unit = TimeUnit.SECONDS;
          builder.connectTimeout(60L, unit);
          builder.readTimeout(60L, unit);
          builder.writeTimeout(60L, unit);
          okhttp3.OkHttpClient okHttpClient_ = builder.build();
          // Copying MainClient.retrofit keeps its other settings, while the client swap applies
          // only to this copy.
          Retrofit.Builder retrofit_ = MainClient.retrofit.newBuilder();
          retrofit_.client(okHttpClient_);
          ApiService getService = retrofit_.build().create(ApiService.class);
          Preconditions.checkNotNullFromProvides(getService);
          return getService;
        }
      default:
        {
          module.getClass();
          okhttp3.OkHttpClient.Builder builder = RemoteClient.httpClient.newBuilder();
          builder.addInterceptor(new AcceptJsonInterceptor());
          TimeUnit unit = TimeUnit.SECONDS;
          builder.connectTimeout(60L, unit);
          builder.readTimeout(60L, unit);
          builder.writeTimeout(60L, unit);
          okhttp3.OkHttpClient okhttp = builder.build();
          Retrofit.Builder retrofit = RemoteClient.retrofit.newBuilder();
          retrofit.client(okhttp);
          ApiService getService = retrofit.build().create(ApiService.class);
          // checkNotNullFromProvides throws a NullPointerException if create returns null, as
          // Dagger requires of provided values.
          Preconditions.checkNotNullFromProvides(getService);
          return getService;
        }
    }
  }

  @Override
  public final Object get() {
    // Both cases call createService, which does the real branching on kind.
    switch (kind) {
      case 0: return createService();
      default: return createService();
    }
  }

  public RetrofitApiFactory(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
