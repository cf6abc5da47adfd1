package app.di;

import android.app.Application;

import com.selnodex.data.local.EasyPlexDatabase;

/**
 * Index 0: the Room database built from the Application; otherwise whether the preference store
 * reports mode 1.
 */
public final class DatabaseFactory2 implements eh.d_2 {
  public final int kind;
  public final AppModule module;
  public final cj.a_2 provider;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Application app = (Application) provider.get();
          module.getClass();
          // Builds a new database object named "easyplex.db" on every call, and nothing here
          // caches it.
          androidx.room.v_2.a_2 dbBuilder =
              androidx.room.u_2.a(app, EasyPlexDatabase.class, "easyplex.db");
          dbBuilder.j = true;
          dbBuilder.l = false;
          dbBuilder.m = true;
          return (EasyPlexDatabase) dbBuilder.b();
        }
      default:
        {
          Application app = (Application) provider.get();
          module.getClass();
          // Boxed to Boolean, and true only when the store's mode equals 1.
          return AppModule.providePreferenceStore(app).getSettings().getMode() == 1;
        }
    }
  }

  public DatabaseFactory2(AppModule module, cj.a_2 provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
