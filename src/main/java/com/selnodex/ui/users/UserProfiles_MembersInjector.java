package com.selnodex.ui.users;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of UserProfiles from the app's component (the generated shape). */
public final class UserProfiles_MembersInjector implements MembersInjector<UserProfiles> {

    private final AppComponent c;

    public UserProfiles_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(UserProfiles instance) {
        instance.apiClient = c.apiClientProvider.get();
        instance.preferences = c.get(c.profilePreferencesProvider);
        instance.viewModel = (UserManager) new app.di.ProviderFactory(c.module, 0).get();
    }
}
