package app.di;

import app.api.ApiService;
import app.api.BearerAuthInterceptor;

import at.f0_2;

import client.MainClient;

import com.cardinalcommerce.a.y0_2;

import java.util.concurrent.TimeUnit;

import remote.RemoteClient;
import remote.RequestInterceptor;

/** Builds an {@link ApiService} on the main or the remote client, chosen by {@code kind}. */
public final class RetrofitApiFactory implements eh.d_2 {
  public final int kind;
  public final AppModule module;

  /**
   * Builds a new client and service on every call. Kind 0 starts from MainClient with
   * BearerAuthInterceptor(1), and any other kind starts from RemoteClient with RequestInterceptor.
   */
  public final ApiService createService() {
    switch (kind) {
      case 0:
        {
          // Throws NullPointerException here if module is null.
          module.getClass();
          wn.b0_2.a_2 builder = new wn.b0_2.a_2(MainClient.httpClient);
          builder.a(new BearerAuthInterceptor(1));
          TimeUnit unit = TimeUnit.SECONDS;
          // Both branches use the same three 60-second settings, so change them together.
          builder.c(60L, unit);
          builder.d(60L, unit);
          builder.e(60L, unit);
          wn.b0_2 okHttpClient_ = new wn.b0_2(builder);
          f0_2.b_2 retrofit_ = new f0_2.b_2(MainClient.retrofit);
          // The service uses the new client, not the one that MainClient.retrofit carried.
          retrofit_.b = okHttpClient_;
          ApiService getService = retrofit_.d().b(ApiService.class);
          y0_2.p(getService);
          return getService;
        }
      default:
        {
          module.getClass();
          wn.b0_2.a_2 builder = new wn.b0_2.a_2(RemoteClient.httpClient);
          builder.a(new RequestInterceptor());
          TimeUnit unit = TimeUnit.SECONDS;
          builder.c(60L, unit);
          builder.d(60L, unit);
          builder.e(60L, unit);
          wn.b0_2 okhttp = new wn.b0_2(builder);
          f0_2.b_2 retrofit = new f0_2.b_2(RemoteClient.retrofit);
          retrofit.b = okhttp;
          ApiService getService = retrofit.d().b(ApiService.class);
          y0_2.p(getService);
          return getService;
        }
    }
  }

  @Override
  public final Object get() {
    // Both branches are identical because createService does the kind dispatch.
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
