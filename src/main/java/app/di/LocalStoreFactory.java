/*
 * Kind 0 and the default branch both expect the provider to supply an EasyPlexDatabase and return
 * one of its DAOs: suggestions for kind 0, and replies for every kind other than 0 and 1. Kind 1
 * instead expects an Application and reads the cuepoint URL from the "Preferences" file. The
 * provider's type therefore depends on kind, and a mismatched provider fails at the cast.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.ui.AppConfig;

import dagger.internal.Preconditions;
import com.selnodex.data.local.EasyPlexDatabase;

import dao.ReplyDao;
import dao.SuggestionsDao;

/** Room DAO and cuepoint url getters. */
public final class LocalStoreFactory implements dagger.internal.Factory {
  public final int kind;
  public final AppModule module;
  public final javax.inject.Provider provider;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          module.getClass();
          SuggestionsDao suggestionsDao = database.suggestionsDao();
          Preconditions.checkNotNullFromProvides(suggestionsDao);
          return suggestionsDao;
        }
      case 1:
        {
          Context app = (Application) provider.get();
          module.getClass();
          // Returns AppConfig.DEFAULT_CUEPOINT_URL when no cuepointUrl entry is stored. Mode 0
          // opens the file privately.
          String sharedPreferencesString = app.getSharedPreferences("Preferences", 0)
              .getString("cuepointUrl", AppConfig.DEFAULT_CUEPOINT_URL);
          Preconditions.checkNotNullFromProvides(sharedPreferencesString);
          return sharedPreferencesString;
        }
      default:
        {
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          module.getClass();
          ReplyDao replyDao = database.replyDao();
          Preconditions.checkNotNullFromProvides(replyDao);
          return replyDao;
        }
    }
  }

  public LocalStoreFactory(AppModule module, javax.inject.Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
