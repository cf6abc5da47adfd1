/*
 * Resolves the Application from the injected provider on each get call, passes it to
 * AppModule.providePreferenceStore and returns that store.
 */
package app.di;

import android.app.Application;

/** Provides the preference store for the Application. */
public final class ApplicationScopedFactory implements dagger.internal.Factory {
  public final AppModule module;

  public final javax.inject.Provider<Application> provider;

  public ApplicationScopedFactory(AppModule module, javax.inject.Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Application application = provider.get();
    // A null module fails here with a NullPointerException.
    module.getClass();
    return AppModule.providePreferenceStore(application);
  }
}
