/*
 * The meaning of provider depends on kind: it must supply a RatedMoviesSource for kind 0, an
 * Application for kinds 1 and 2, and an EasyPlexDatabase for every other kind, or the cast throws
 * ClassCastException. Kinds 1 and 2 read the "Preferences" shared-preferences file in private mode
 * (0). Each call creates any object it returns afresh, and nothing is kept between calls.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.ui.AppConfig;

import dagger.internal.Preconditions;
import com.selnodex.data.local.EasyPlexDatabase;
import com.stringcare.library.SC;

import dao.EntriesDao;

import rated.RatedMoviesRepository;

import ratedsource.RatedMoviesSource;

import remote.RemoteClient;

/** Provides the rated movies repository, the cuepoint, a stored key check or a DAO by {@code kind}. */
public final class LocalDataFactory implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;
  public final javax.inject.Provider provider;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          RatedMoviesSource source = (RatedMoviesSource) provider.get();
          module.getClass();
          return new RatedMoviesRepository(source);
        }
      case 1:
        {
          Context app = (Application) provider.get();
          module.getClass();
          // When no cuepoint entry is stored, getString returns the revealed DEFAULT_CUEPOINT. The
          // result is then checked for null, as Dagger requires of provided values.
          String cuepoint = app.getSharedPreferences("Preferences", 0)
              .getString("cuepoint", SC.reveal(AppConfig.DEFAULT_CUEPOINT));
          Preconditions.checkNotNullFromProvides(cuepoint);
          return cuepoint;
        }
      case 2:
        {
          // Looks up the preference stored under RemoteClient.getKey(). If that entry is absent,
          // the default is the String form of comparing the secondary key with itself, and that
          // string is then compared against the secondary key.
          Context app = (Application) provider.get();
          module.getClass();
          // true when the stored value differs from the secondary key
          return !app.getSharedPreferences("Preferences", 0)
              .getString(RemoteClient.getKey(),
                  String.valueOf(AppModule.getSecondaryKey().equals(AppModule.getSecondaryKey())))
              .equals(AppModule.getSecondaryKey());
        }
      default:
        {
          // Kinds 3 and above, and negative kinds, all land here and return the database's entries
          // DAO.
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          module.getClass();
          EntriesDao entriesDao = database.entriesDao();
          Preconditions.checkNotNullFromProvides(entriesDao);
          return entriesDao;
        }
    }
  }

  public LocalDataFactory(AppModule module, javax.inject.Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
