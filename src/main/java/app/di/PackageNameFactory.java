/*
 * Provides two bindings, chosen by index, and both read from an Application provider. Index 0
 * returns the application's package name after logging it through Timber. Any other index returns
 * a new ProfilePreferences over the app-private "Preferences" file.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import timber.log.Timber;
import app.managers.ProfilePreferences;
import javax.inject.Provider;

public final class PackageNameFactory implements Factory {

    public final int index;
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
                Object[] args = {application.getPackageName()};
                // The "%s" format makes the debug line just the package name; Timber prints
                // nothing unless a tree has been planted.
                Timber.d("%s", args);
                String packageName = application.getPackageName();
                // The check guarantees that the provided String is never null.
                Preconditions.checkNotNullFromProvides(packageName);
                return packageName;
            default:
                Application application2 = (Application) provider.get();
                module.getClass();
                SharedPreferences preferences = application2.getSharedPreferences("Preferences", 0);
                // A new ProfilePreferences is built on every call, but each one reads the same
                // file that StorageFactory index 1 uses.
                return new ProfilePreferences(preferences);
        }
    }

    public PackageNameFactory(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }
}
