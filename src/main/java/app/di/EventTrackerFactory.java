/*
 * Returns a new EventTracker on every get call, after the module null check.
 */
package app.di;

import app.model.EventTracker;

public final class EventTrackerFactory implements dagger.internal.Factory {
  public final AppModule module;

  public EventTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    return new EventTracker();
  }
}
