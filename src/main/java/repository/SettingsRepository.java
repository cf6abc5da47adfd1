package repository;

import android.content.Context;

import core.AppContext;

/**
 * The application context and the settings store, as the dependency graph hands them to the
 * settings screens (DatabaseFactory kind 0).
 */
public class SettingsRepository {

    public final Context context;
    public final AppContext settingsManager;

    public SettingsRepository(Context context, AppContext settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }
}
