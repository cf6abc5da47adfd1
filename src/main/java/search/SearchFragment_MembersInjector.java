/*
 * Fills the injected fields of a SearchFragment: eight come from the held component's providers,
 * bannerHelper gets a new StreamListFragment, and the rest are aliases of fields set earlier in
 * this same call.
 */
package search;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of SearchFragment from the app's component (the generated shape). */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {

    private final AppComponent c;

    public SearchFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.progressBar = c.get(c.repositoryProvider);
        instance.settingsRepo = c.get(c.preferenceStoreProvider);
        instance.sessionPrefs = c.get(c.downloadManagerProvider);
        instance.adPrefs = c.get(c.profilePreferencesProvider);
        instance.noResults = c.get(c.contentFactoryProvider);
        instance.bannerHelper = new app.stream.StreamListFragment();
        // These aliases read settingsRepo, adPrefs, sessionPrefs and authManager, which are
        // assigned above, so they must stay after those lines or they would copy the fragment's
        // earlier values.
        instance.settingsManager = instance.settingsRepo;
        instance.authManager = instance.adPrefs;
        // The chained assignment makes downloadManager and tokenManager both refer to the
        // sessionPrefs instance.
        instance.tokenManager = instance.downloadManager = instance.sessionPrefs;
        instance.profilePreferences = instance.authManager;
        instance.unlockState = instance.settingsRepo;
        instance.sharedPreferences = c.get(c.sharedPreferencesProvider);
        instance.mediaRepository = c.get(c.mediaRepositoryProvider);
    }
}
