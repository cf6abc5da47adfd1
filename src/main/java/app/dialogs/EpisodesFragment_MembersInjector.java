/*
 * Fills six fields of an EpisodesFragment from the app's component: injectMembers reads each
 * provider through the component's get and assigns the result, with the download manager going to
 * dataHelper and the repository to apiService. The fragment's fields stay unset until this runs.
 */
package app.dialogs;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of EpisodesFragment from the app's component (the generated shape). */
public final class EpisodesFragment_MembersInjector implements MembersInjector<EpisodesFragment> {

    private final AppComponent c;

    public EpisodesFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(EpisodesFragment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.dataHelper = c.get(c.downloadManagerProvider);
        instance.apiService = c.get(c.repositoryProvider);
        instance.prefs = c.get(c.sharedPreferencesProvider);
        instance.appConfig = c.get(c.preferenceStoreProvider);
        instance.dataStore = c.get(c.profilePreferencesProvider);
    }
}
