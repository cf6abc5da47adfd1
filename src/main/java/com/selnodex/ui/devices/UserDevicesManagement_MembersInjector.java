package com.selnodex.ui.devices;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of UserDevicesManagement from the app's component (the generated shape). */
public final class UserDevicesManagement_MembersInjector implements MembersInjector<UserDevicesManagement> {

    private final AppComponent c;

    public UserDevicesManagement_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(UserDevicesManagement instance) {
        instance.apiClient = c.apiClientProvider.get();
        instance.deviceManager = (DeviceManager) new app.di.RepositoryFactory(c.module, c.apiServiceProvider, 0).get();
    }
}
