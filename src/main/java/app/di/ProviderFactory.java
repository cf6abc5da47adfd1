/*
 * Creates one of five objects chosen by index, and none of them needs an injected dependency. The
 * choices are a UserManager over a new DrawerViewModel, an AdPlayerHolder, an AppState, a
 * ServiceManager, or a Base64-decoded fixed string. Index 4, any higher index and any negative
 * index all take the string branch. Each get() builds a new object.
 */
package app.di;

import android.util.Base64;

import com.selnodex.ui.users.UserManager;

import java.nio.charset.StandardCharsets;

import adplayer.AdPlayerHolder;
import drawer.DrawerViewModel;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import manager.ServiceManager;
import remote.RemoteClient;
import state.AppState;

public final class ProviderFactory implements Factory {
    public final int index;
    public final AppModule module;

    @Override
    public Object get() {
        int index = this.index;
        AppModule module = this.module;
        switch (index) {
            case 0:
                module.getClass();
                DrawerViewModel service = new DrawerViewModel();
                // The DrawerViewModel is created here and given only to this UserManager.
                return new UserManager(service);
            case 1:
                module.getClass();
                AdPlayerHolder holder = new AdPlayerHolder();
                return holder;
            case 2:
                module.getClass();
                AppState state = new AppState();
                return state;
            case 3:
                module.getClass();
                ServiceManager manager = new ServiceManager();
                return manager;
            default:
                module.getClass();
                // Reading the static field initialises RemoteClient before the decode; the local
                // variable is never used.
                OkHttpClient client = RemoteClient.httpClient;
                // This decodes the same literal as NetworkClientFactory index 2, so both bindings
                // yield equal strings.
                byte[] bytes = "Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8);
                return new String(Base64.decode(bytes, Base64.DEFAULT));
        }
    }

    public ProviderFactory(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }
}
