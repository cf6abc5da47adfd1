/*
 * Fills the injectable fields of an EasyPlexMainPlayer from the one AppComponent it was built
 * with. Each injectMembers call sets all eleven fields, and some of those fields point to the same
 * object.
 */
package com.selnodex.ui.player.activities;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of EasyPlexMainPlayer from the app's component (the generated shape). */
public final class EasyPlexMainPlayer_MembersInjector implements MembersInjector<EasyPlexMainPlayer> {

    private final AppComponent c;

    public EasyPlexMainPlayer_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(EasyPlexMainPlayer instance) {
        // Each of the four service fields gets a new ServiceFactory with its own index on the
        // component's module, and the result is cast to that field's type.
        instance.playerController = (player.PlayerActivityContract) new app.di.ServiceFactory(c.module, 3).get();
        instance.settingsManager = c.get(c.preferenceStoreProvider);
        // This must come after settingsManager is set, because appContext and appPrefs receive
        // that same instance.
        instance.appContext = instance.settingsManager;
        instance.appPrefs = instance.settingsManager;
        instance.authManager = c.get(c.profilePreferencesProvider);
        instance.tokenManager = c.get(c.downloadManagerProvider);
        instance.requestHandler = c.get(c.repositoryProvider);
        // This must come after requestHandler is set, because dispatcher shares that instance.
        instance.dispatcher = instance.requestHandler;
        instance.adRequestListener = (adrequest.AdRequestListener) new app.di.ServiceFactory(c.module, 1).get();
        instance.adPlayerManager = (adplayer.AdPlayerManager) new app.di.ServiceFactory(c.module, 2).get();
        instance.adSource = (adsource.AdSource) new app.di.ServiceFactory(c.module, 4).get();
    }
}
