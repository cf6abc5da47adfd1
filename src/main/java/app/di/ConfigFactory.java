/*
 * Serves three kinds of value through get: kind 0 gives a string decoded from a fixed Base64
 * constant, kind 1 gives the shared ApiService from ApiClients, and every other kind, negative
 * ones included, gives AppModule.getSecondaryKey. getKeyValue serves only the string kinds, so its
 * case 0 and its default match get's case 0 and default.
 */
package app.di;

import android.util.Base64;

import app.api.ApiClients;
import app.api.ApiService;

import dagger.internal.Preconditions;

import java.nio.charset.StandardCharsets;

import remote.RemoteClient;

/** String config lookups and the shared API service. */
public final class ConfigFactory implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;

  public final String getKeyValue() {
    switch (kind) {
      case 0:
        {
          module.getClass();
          okhttp3.OkHttpClient httpClient = RemoteClient.httpClient;
          // Decodes the constant's UTF-8 bytes with Base64.DEFAULT and builds the string with the
          // platform default charset.
          final byte[] s = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
          return new String(s);
        }
      default:
        {
          module.getClass();
          return AppModule.getSecondaryKey();
        }
    }
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return getKeyValue();
      case 1:
        {
          module.getClass();
          ApiService getService = (ApiService) ApiClients.getService();
          Preconditions.checkNotNullFromProvides(getService);
          return getService;
        }
      default:
        return getKeyValue();
    }
  }

  public ConfigFactory(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
