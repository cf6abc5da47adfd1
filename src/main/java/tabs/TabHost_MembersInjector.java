package tabs;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of TabHost from the app's component (the generated shape). */
public final class TabHost_MembersInjector implements MembersInjector<TabHost> {

    private final AppComponent c;

    public TabHost_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(TabHost instance) {
        instance.settingsManager = c.get(c.preferenceStoreProvider);
    }
}
