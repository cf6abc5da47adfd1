package upcoming;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of UpcomingFragment from the app's component (the generated shape). */
public final class UpcomingFragment_MembersInjector implements MembersInjector<UpcomingFragment> {

    private final AppComponent c;

    public UpcomingFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(UpcomingFragment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
        instance.appContext = c.get(c.preferenceStoreProvider);
    }
}
