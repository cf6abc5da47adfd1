package app.di;

import android.util.Base64;

import app.api.ApiClients;
import app.api.ApiService;
import app.api.BearerAuthInterceptor;

import at.f0_2;

import client.MainClient;

import com.cardinalcommerce.a.y0_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import remote.RemoteClient;

/** Network services and key values, chosen by {@code kind}. */
public final class NetworkFactory implements eh.d_2 {
  public final int kind;
  public final AppModule module;

  public final ApiService createService() {
    switch (kind) {
      case 1:
        {
          module.getClass();
          wn.b0_2.a_2 builder = ApiClients.clientBuilder;
          ArrayList interceptors = builder.c;
          io.a_2 interceptor = ApiClients.interceptor;
          // The builder is static state in ApiClients, so the contains check stops it from gaining
          // the same interceptor twice across calls.
          if (!interceptors.contains(interceptor)) {
            // add the shared interceptor to the client builder
            builder.a(interceptor);

            // rebuild retrofit with the new client
            wn.b0_2 primaryHttpClient_ = new wn.b0_2(builder);
            ApiClients.clientRetrofitBuilder.b = primaryHttpClient_;
            // The returned service always comes from ApiClients.serviceRetrofit, whether or not
            // this rebuild ran.
            ApiClients.retrofit = ApiClients.retrofitBuilder.d();
          }
          ApiService getService = ApiClients.serviceRetrofit.b(ApiService.class);
          y0_2.p(getService);
          return getService;
        }
      default:
        {
          module.getClass();
          // Kind 2 reaches here and gets a fresh client with BearerAuthInterceptor(0) on every
          // call.
          wn.b0_2.a_2 builder = new wn.b0_2.a_2(ApiClients.httpClient);
          builder.a(new BearerAuthInterceptor(0));
          TimeUnit unit = TimeUnit.SECONDS;
          builder.c(60L, unit);
          builder.d(60L, unit);
          builder.e(60L, unit);
          wn.b0_2 okhttp = new wn.b0_2(builder);
          f0_2.b_2 retrofit = new f0_2.b_2(ApiClients.baseRetrofit);
          retrofit.b = okhttp;
          ApiService getService = retrofit.d().b(ApiService.class);
          y0_2.p(getService);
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
          wn.b0_2 httpClient = MainClient.httpClient;
          final byte[] s = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
          return new String(s);
        }
    }
  }

  @Override
  public final Object get() {
    // Kind 0 gives RemoteClient.getKey(), kind 1 the shared service, kind 2 a new service, and any
    // other kind the decoded constant.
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
