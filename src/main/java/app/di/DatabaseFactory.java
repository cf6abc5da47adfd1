/*
 * One Factory class serves four bindings, chosen by the index fixed at construction. get() reads
 * the single untyped provider and casts its result to what that index expects. Index 0 and any
 * index above 2 need an Application provider, while indexes 1 and 2 need the database provider. A
 * provider of the wrong type fails with ClassCastException inside get().
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import com.selnodex.data.local.EasyPlexDatabase;

import dao.HistoryDao;
import dao.StreamDao;
import dagger.internal.Factory;
import core.AppContext;
import javax.inject.Provider;
import repository.SettingsRepository;

public final class DatabaseFactory implements Factory {

    /**
     * Chooses the binding: 0 gives the settings repository, 1 the stream DAO, 2 the history DAO,
     * and any other value an AppContext.
     */
    public final int index;
    /**
     * Untyped, so the type of its result depends on index; see the casts in get().
     */
    public final Provider provider;
    public final AppModule module;

    @Override
    public Object get() {
        int index = this.index;
        AppModule module = this.module;
        Provider provider = this.provider;
        switch (index) {
            case 0:
                Application application = (Application) provider.get();
                module.getClass();
                return new SettingsRepository(application.getApplicationContext(), AppModule.providePreferenceStore(application));
            case 1:
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                module.getClass();
                StreamDao streamDao = database.streamDao();
                // checkNotNullFromProvides throws if the DAO getter returned null, so a caller
                // never receives a null DAO.
                Preconditions.checkNotNullFromProvides(streamDao);
                return streamDao;
            case 2:
                EasyPlexDatabase database2 = (EasyPlexDatabase) provider.get();
                module.getClass();
                HistoryDao historyDao = database2.historyDao();
                Preconditions.checkNotNullFromProvides(historyDao);
                return historyDao;
            default:
                Application application3 = (Application) provider.get();
                module.getClass();
                // This is the same file name and mode that AppModule.providePreferenceStore uses
                // in case 0, so both AppContext objects read the same preferences.
                SharedPreferences preferences = application3.getSharedPreferences("Preferences", 0);
                return new AppContext(preferences);
        }
    }

    public DatabaseFactory(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }
}
