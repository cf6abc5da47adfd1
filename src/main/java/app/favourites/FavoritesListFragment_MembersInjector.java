/*
 * Copies four values from the component's providers into the fragment's public fields;
 * onCreateView reads every one of them, so injectMembers must run before the view is built.
 */
package app.favourites;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of FavoritesListFragment from the app's component (the generated shape). */
public final class FavoritesListFragment_MembersInjector implements MembersInjector<FavoritesListFragment> {

    private final AppComponent c;

    public FavoritesListFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(FavoritesListFragment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.repository = c.get(c.repositoryProvider);
        // The download manager goes into the field named preferences; its auth token decides where
        // the tab's list comes from.
        instance.preferences = c.get(c.downloadManagerProvider);
        instance.settings = c.get(c.preferenceStoreProvider);
    }
}
