package app.favourites;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of TabsFragment from the app's component (the generated shape). */
public final class TabsFragment_MembersInjector implements MembersInjector<TabsFragment> {

    private final AppComponent c;

    public TabsFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(TabsFragment instance) {
        instance.settings = c.get(c.preferenceStoreProvider);
    }
}
