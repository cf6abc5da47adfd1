package com.selnodex.ui.profile;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of EditProfileActivity from the app's component (the generated shape). */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {

    private final AppComponent c;

    public EditProfileActivity_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        instance.apiClient = c.apiClientProvider.get();
        instance.userStore = c.get(c.profilePreferencesProvider);
    }
}
