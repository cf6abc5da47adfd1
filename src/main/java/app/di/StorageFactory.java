/*
 * Serves four bindings, chosen by index, and each takes one dependency from an untyped provider.
 * Index 0 builds a MediaItemMenuHandler from the Application and an AppContext. Index 1 builds a
 * ProfilePreferences over the "Preferences" file, and index 2 returns the media DAO from the
 * database. Any other index walks the installed applications and returns null.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;
import com.selnodex.data.local.EasyPlexDatabase;

import java.util.List;

import dao.MediaDao;
import dagger.internal.Factory;
import menu.MediaItemMenuHandler;
import core.AppContext;
import app.managers.ProfilePreferences;
import javax.inject.Provider;

public final class StorageFactory implements Factory {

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
                // This builds a new AppContext around the same file that DatabaseFactory's
                // AppContext binding uses.
                AppContext appContext = AppModule.providePreferenceStore(application);
                return new MediaItemMenuHandler(application, appContext);
            case 1:
                Application application2 = (Application) provider.get();
                module.getClass();
                SharedPreferences preferences = application2.getSharedPreferences("Preferences", 0);
                // This is built the same way as the ProfilePreferences in PackageNameFactory's
                // default branch.
                return new ProfilePreferences(preferences);
            case 2:
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                module.getClass();
                MediaDao streamDao = database.mediaDao();
                // The check throws if the database returns a null media DAO.
                Preconditions.checkNotNullFromProvides(streamDao);
                return streamDao;
            default:
                Application application4 = (Application) provider.get();
                module.getClass();
                PackageManager packageManager = application4.getPackageManager();
                // Flag 128 is PackageManager.GET_META_DATA, so each ApplicationInfo carries its
                // meta-data bundle. On newer Android releases, package visibility rules limit
                // which apps appear in this list.
                List packageList = packageManager.getInstalledApplications(128);
                // the package checks below do not affect the result
                for (Object item : packageList) {
                    ApplicationInfo applicationInfo = (ApplicationInfo) item;
                    // Each package name is compared for exact equality against a fixed list of
                    // names.
                    if (!applicationInfo.packageName.equals("com.thirdparty.superuser") && !applicationInfo.packageName.equals("org.adaway") && !applicationInfo.packageName.equals("eu.chainfire.supersu") && !applicationInfo.packageName.equals("com.noshufou.android.su") && !applicationInfo.packageName.equals("com.koushikdutta.superuser") && !applicationInfo.packageName.equals("com.zachspong.temprootremovejb") && !applicationInfo.packageName.equals("com.ramdroid.appquarantine")) {
                        applicationInfo.packageName.equals("com.topjohnwu.magisk");
                    }
                }
                return null;
        }
    }

    public StorageFactory(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }
}
