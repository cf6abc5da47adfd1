/*
 * Hands out a SharedPreferences.Editor for the app-private "Preferences" file on each get().
 * Changes made through it are stored only after the caller commits or applies them.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class EditorProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    /**
     * Takes an InstanceFactory, which is stored in the field as the Provider of the Application.
     */
    public EditorProvider(AppModule module, InstanceFactory applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        SharedPreferences editor = application.getSharedPreferences("Preferences", 0);
        // edit() is called on every get(), so each caller gets its own editor rather than a shared
        // one.
        SharedPreferences.Editor edit = editor.edit();
        Preconditions.checkNotNullFromProvides(edit);
        return edit;
    }
}
