/*
 * Copies five values from the component's providers into FavouriteMoviesFragment's fields: the
 * four that FavoritesListFragment's injector also sets, plus the API client.
 */
package app.favourites;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of FavouriteMoviesFragment from the app's component (the generated shape). */
public final class FavouriteMoviesFragment_MembersInjector implements MembersInjector<FavouriteMoviesFragment> {

    private final AppComponent c;

    public FavouriteMoviesFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(FavouriteMoviesFragment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        // The repository provider's value goes into the field named dataSource.
        instance.dataSource = c.get(c.repositoryProvider);
        instance.preferences = c.get(c.downloadManagerProvider);
        instance.settings = c.get(c.preferenceStoreProvider);
        // The API client is stored in the field named subscriptions.
        instance.subscriptions = c.get(c.apiClientProvider);
    }
}
