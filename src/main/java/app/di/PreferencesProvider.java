/*
 * Provides the SharedPreferences object for the app-private "Preferences" file, the same file name
 * that the other factories in this package open.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PreferencesProvider implements Factory {

    public final Provider<Application> applicationProvider;
    public final AppModule module;

    public PreferencesProvider(AppModule module, InstanceFactory applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // Android keeps one SharedPreferences instance per file name within a process, so repeated
        // calls are expected to return the same object.
        SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
