/*
 * Builds a new MovieListAdapter on each get() call from the current results of two providers, an
 * AppContext and an ObservableViewModel; the module is used only for a null check.
 */
package app.di;

import dagger.internal.Factory;
import core.AppContext;
import javax.inject.Provider;
import app.stream.MovieListAdapter;
import app.ui.ObservableViewModel;

public final class ComposedRepositoryFactory implements Factory {

    public final Provider<AppContext> preferenceProvider;
    public final Provider<ObservableViewModel> serviceProvider;
    public final AppModule module;

    public ComposedRepositoryFactory(AppModule module, Provider<AppContext> preferenceProvider, Provider<ObservableViewModel> serviceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        AppContext preferences = preferenceProvider.get();
        ObservableViewModel service = serviceProvider.get();
        // getClass() is called only so that a null module throws NullPointerException here, before
        // the adapter is built; its result is discarded.
        module.getClass();
        return new MovieListAdapter(preferences, service);
    }
}
