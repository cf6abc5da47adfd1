/*
 * Both kinds read the Application from the same provider, so that provider must supply an
 * Application whichever kind is used. Kind 0 builds a new database instance on every call. The
 * default branch returns its comparison boxed as a Boolean.
 */
package app.di;

import android.app.Application;

import com.selnodex.data.local.EasyPlexDatabase;

/**
 * Index 0: the Room database built from the Application; otherwise whether the preference store
 * reports mode 1.
 */
public final class DatabaseFactory2 implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;
  public final javax.inject.Provider provider;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Application app = (Application) provider.get();
          module.getClass();
          androidx.room.RoomDatabase.Builder dbBuilder =
              androidx.room.Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db");
          // Lets DAO calls run on the main thread without Room's thread check throwing.
          dbBuilder.allowMainThreadQueries();
          // When the schema version changes and no migration path exists, Room drops and recreates
          // the tables and the stored data is lost.
          dbBuilder.fallbackToDestructiveMigration();
          dbBuilder.fallbackToDestructiveMigration();
          return (EasyPlexDatabase) dbBuilder.build();
        }
      default:
        {
          Application app = (Application) provider.get();
          module.getClass();
          return AppModule.providePreferenceStore(app).getSettings().getMode() == 1;
        }
    }
  }

  public DatabaseFactory2(AppModule module, javax.inject.Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
