package app.di;

import at.f0_2;

import client.DetailsClient;

import com.cardinalcommerce.a.y0_2;

import details.DetailsApi;

import remote.HeaderInterceptor;

/** Provides the primary key or the details API service. */
public final class ApiClientFactory implements eh.d_2 {
  public final int kind;
  public final AppModule module;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          module.getClass();
          return AppModule.getPrimaryKey();
        }
      // Unlike the other service factories, this client gets no timeout settings, only
      // HeaderInterceptor(1). A new client and DetailsApi are built on every call.
      default:
        {
          module.getClass();
          wn.b0_2.a_2 builder = new wn.b0_2.a_2(DetailsClient.httpClient);
          builder.a(new HeaderInterceptor(1));
          wn.b0_2 okHttp = new wn.b0_2(builder);
          f0_2.b_2 retrofit = new f0_2.b_2(DetailsClient.retrofit);
          retrofit.b = okHttp;
          DetailsApi getService = retrofit.d().b(DetailsApi.class);
          y0_2.p(getService);
          return getService;
        }
    }
  }

  public ApiClientFactory(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
