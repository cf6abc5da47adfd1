/*
 * Creates one of five objects, chosen by index, that need no injected arguments. The choices are 0
 * ObservableViewModel, 1 VastAdListener, 2 AdPlayerManager, 3 PlayerActivityContract, and any
 * other value AdSource. Only VastAdListener receives the module.
 */
package app.di;

import adplayer.AdPlayerManager;
import adsource.AdSource;
import player.PlayerActivityContract;
import dagger.internal.Factory;
import app.ui.ObservableViewModel;

public final class ServiceFactory implements Factory {

    public final int index;
    public final AppModule module;

    @Override
    public Object get() {
        int index = this.index;
        AppModule module = this.module;
        switch (index) {
            case 0:
                module.getClass();
                return new ObservableViewModel();
            case 1:
                module.getClass();
                // The listener keeps the module and uses it only as a null check when an ad loads.
                return new VastAdListener(module);
            case 2:
                module.getClass();
                return new AdPlayerManager();
            case 3:
                module.getClass();
                return new PlayerActivityContract();
            default:
                module.getClass();
                return new AdSource();
        }
    }

    public ServiceFactory(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }
}
