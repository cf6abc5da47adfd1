/*
 * Fills HomeFragment2's injected fields from AppComponent, one provider per field, then points
 * several more fields at objects already set. Because those aliases copy earlier fields, they must
 * run after the provider reads.
 */
package app.home;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of HomeFragment2 from the app's component (the generated shape). */
public final class HomeFragment2_MembersInjector implements MembersInjector<HomeFragment2> {

    /**
     * The component that every provider lookup in injectMembers reads from.
     */
    private final AppComponent c;

    public HomeFragment2_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(HomeFragment2 instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.appConfig = c.get(c.observableViewModelProvider);
        instance.appPrefs = c.get(c.profilePreferencesProvider);
        instance.adsRepository = c.get(c.repositoryProvider);
        instance.pagerLayout = c.get(c.apiClientProvider);
        instance.themeSettings = c.get(c.preferenceStoreProvider);
        instance.adConfig = c.get(c.contentFactoryProvider);
        instance.analyticsTracker = c.get(c.drawerViewModelProvider);
        instance.networkSettings = c.get(c.downloadManagerProvider);
        instance.prefsEditor = c.get(c.editorProvider);
        instance.bannerAdapter = c.get(c.movieListAdapterProvider);
        // appContext reads the same provider as themeSettings did two lines above.
        instance.appContext = c.get(c.preferenceStoreProvider);
        // The chained assignment gives userSession, settingsManager and userConfig the object just
        // stored in appContext; run before the line above, it would copy null.
        instance.userSession = instance.settingsManager = instance.userConfig = instance.appContext;
        // streamingSettings shares the object stored in networkSettings.
        instance.streamingSettings = instance.networkSettings;
        // dataRepository shares the object stored in adsRepository.
        instance.dataRepository = instance.adsRepository;
        // apiService and adapter refer to one MediaService built here, not taken from the
        // component.
        instance.apiService = instance.adapter = new app.stream.MediaService();
    }
}
