package app.favourites;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of ListFragment from the app's component (the generated shape). */
public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {

    private final AppComponent c;

    public ListFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(ListFragment instance) {
        instance.repository = c.get(c.repositoryProvider);
        instance.authManager = c.get(c.profilePreferencesProvider);
    }
}
