/*
 * Returns a new DrawerViewModel for kind 0 and a new EmptyVastCallback for any other kind,
 * negative values included. Before each construction it checks that module is not null.
 */
package app.di;

import drawer.DrawerViewModel;

/** Trivial providers (DrawerViewModel, EmptyVastCallback). */
public final class ProviderFactory2 implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          module.getClass();
          return new DrawerViewModel();
        }
      default:
        {
          module.getClass();
          return new EmptyVastCallback();
        }
    }
  }

  public ProviderFactory2(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
