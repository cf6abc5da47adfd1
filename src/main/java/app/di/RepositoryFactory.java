/*
 * Serves five bindings, chosen by index, and each takes one dependency from an untyped provider.
 * The provider is cast to the type that index expects: ApiService, AdSession, AdSource, the
 * database, or Application. The results are a DeviceManager, a PrerollAdListener, a VastAdsHolder,
 * the download DAO, or a DownloadManager over the "Preferences" file.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import com.selnodex.data.local.EasyPlexDatabase;
import com.selnodex.ui.devices.DeviceManager;

import adsession.AdSession;
import adsource.AdSource;
import dao.DownloadDao;
import dagger.internal.Factory;
import app.api.ApiService;
import app.managers.DownloadManager;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory {

    /**
     * Chooses the binding and so the cast applied to provider: 0 expects ApiService, 1 AdSession,
     * 2 AdSource, 3 the database, and any other value Application.
     */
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
                ApiService service = (ApiService) provider.get();
                module.getClass();
                return new DeviceManager();
            case 1:
                AdSession session = (AdSession) provider.get();
                module.getClass();
                // Each call wraps the provided session in a new listener.
                return new PrerollAdListener(session);
            case 2:
                AdSource holder = (AdSource) provider.get();
                module.getClass();
                // The source reaches BaseAdSession through the VastAdsHolder constructor.
                return new VastAdsHolder(holder);
            case 3:
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                module.getClass();
                DownloadDao downloadDao = database.downloadDao();
                // The check means a null DAO from the database throws here instead of being handed
                // to a caller.
                Preconditions.checkNotNullFromProvides(downloadDao);
                return downloadDao;
            default:
                Application application = (Application) provider.get();
                module.getClass();
                SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
                // DownloadManager gets the same app-private preferences file that the other
                // factories in this package use.
                return new DownloadManager(preferences);
        }
    }

    public RepositoryFactory(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }
}
