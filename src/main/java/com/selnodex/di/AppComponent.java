/*
 * Builds the app's object graph by hand. The constructor wires every provider in dependency order:
 * the Application instance, then preferences, the Room database and its DAOs, the network
 * services, four repository-type objects built from the same eight inputs, and finally a map of
 * fourteen view-model factories that MiscFactory turns into a view-model factory. Providers
 * wrapped in DoubleCheck.provider return one instance for the component's life, while the others
 * build anew on each get(). inject(Object) finds a screen's members injector by reflection and
 * caches it per class, and preferenceStore() builds a fresh settings store on demand.
 */
package com.selnodex.di;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.selnodex.data.local.EasyPlexDatabase;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.selnodex.ui.viewmodels.AnimeViewModel_Factory;
import com.selnodex.ui.viewmodels.CastersViewModel;
import com.selnodex.ui.viewmodels.CastersViewModel_Factory;
import com.selnodex.ui.viewmodels.GenresViewModel;
import com.selnodex.ui.viewmodels.GenresViewModel_Factory;
import com.selnodex.ui.viewmodels.HomeViewModel;
import com.selnodex.ui.viewmodels.HomeViewModel_Factory;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.LoginViewModel_Factory;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.selnodex.ui.viewmodels.MovieDetailViewModel_Factory;
import com.selnodex.ui.viewmodels.MoviesListViewModel;
import com.selnodex.ui.viewmodels.MoviesListViewModel_Factory;
import com.selnodex.ui.viewmodels.PlayerViewModel;
import com.selnodex.ui.viewmodels.PlayerViewModel_Factory;
import com.selnodex.ui.viewmodels.SearchViewModel;
import com.selnodex.ui.viewmodels.SearchViewModel_Factory;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;
import com.selnodex.ui.viewmodels.SerieDetailViewModel_Factory;
import com.selnodex.ui.viewmodels.SettingsViewModel;
import com.selnodex.ui.viewmodels.SettingsViewModel_Factory;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.selnodex.ui.viewmodels.UpcomingViewModel;
import com.selnodex.ui.viewmodels.UpcomingViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import api.RemoteApi;
import app.api.ApiClient;
import app.api.ApiClients;
import app.di.AppModule;
import app.di.ApplicationScopedFactory;
import app.di.ComposedRepositoryFactory;
import app.di.DatabaseFactory;
import app.di.DatabaseFactory2;
import app.di.EditorProvider;
import app.di.MiscFactory;
import app.di.NetworkClientFactory;
import app.di.NetworkFactory;
import app.di.PackageNameFactory;
import app.di.PreferencesProvider;
import app.di.ProviderFactory2;
import app.di.RepositoryFactory;
import app.di.ServiceFactory;
import app.di.StorageFactory;
import core.AppContext;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;
import remote.RemoteService;
import repository.ApiService;
import repository.ContentFactory;
import data.MediaRepository;

/**
 * The app's dependency graph, written in the shape of a generated component: the app.di factories
 * with their module, kind and providers, the view-model factories over them, and one members
 * injector per screen (beside the screen, in the generated shape). Singletons are wrapped in
 * DoubleCheck; the rest are built on each get().
 */
public final class AppComponent implements AndroidInjector<Object> {

    /**
     * Every app.di factory below receives this same AppModule instance, so they all call into one
     * module object.
     */
    public final AppModule module = new AppModule();

    /**
     * InstanceFactory returns the Application passed to the constructor on every get(), and the
     * factories below take it as their context source.
     */
    public final Provider<Application> applicationProvider;
    /** The "Preferences" file, its editor, and the settings store over it (a new one per get()). */
    public final Provider sharedPreferencesProvider;
    /**
     * Neither this nor the preferences provider is wrapped in DoubleCheck, so each get() asks its
     * factory again.
     */
    public final Provider editorProvider;
    public final Provider<AppContext> preferenceStoreProvider;
    /** The account stores over "Preferences": the profile and the sign-in token. */
    public final Provider profilePreferencesProvider;
    /**
     * RepositoryFactory serves two providers here, told apart by the trailing kind: 4 over the
     * Application here, and 3 over the database for the download DAO.
     */
    public final Provider downloadManagerProvider;
    /**
     * DoubleCheck makes every DAO provider read from one database; without it, each DAO get()
     * would call DatabaseFactory2 again.
     */
    public final Provider<EasyPlexDatabase> databaseProvider;
    /** The database's DAOs the repository keeps: history, favourites, streams, downloads. */
    public final Provider historyDaoProvider;
    /**
     * StorageFactory and DatabaseFactory each take kind 2, and DatabaseFactory also takes kind 1
     * for the stream DAO; the kind selects which DAO the factory returns.
     */
    public final Provider mediaDaoProvider;
    public final Provider streamDaoProvider;
    public final Provider downloadDaoProvider;
    /** The catalogue routes (shared client with the app headers) and the status service. */
    public final Provider<app.api.ApiService> apiServiceProvider;
    public final Provider<RemoteService> remoteServiceProvider;
    /**
     * Creates its Retrofit service from ApiClients.serviceRetrofit on the first get() and keeps it
     * after that.
     */
    public final Provider<RemoteApi> remoteApiProvider;
    /** The repository under the four names the screens and view models ask for. */
    public final Provider<ApiService> repositoryProvider;
    /**
     * Unlike the three singletons around it, this lambda has no DoubleCheck, so every get() builds
     * a new MediaRepository and asks all eight input providers again.
     */
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<ContentFactory> contentFactoryProvider;
    public final Provider<ApiClient> apiClientProvider;
    /**
     * Wrapped in DoubleCheck, so the adapter factory on the next line shares one instance with any
     * other consumer.
     */
    public final Provider observableViewModelProvider;
    public final Provider movieListAdapterProvider;
    public final Provider drawerViewModelProvider;
    /**
     * Maps each view-model class to the provider that builds it; the map holds providers, so a
     * view model is only constructed when its entry's get() is called.
     */
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public final Provider viewModelFactoryProvider;

    /** Members injectors by the exact class of the screen, made on first use. */
    public final Map<Class<?>, MembersInjector<?>> injectors = new HashMap<>();

    @SuppressWarnings("unchecked")
    public AppComponent(Application application) {
        InstanceFactory<Application> applicationInstance = (InstanceFactory<Application>) InstanceFactory.create(application);
        this.applicationProvider = applicationInstance;
        this.sharedPreferencesProvider = new PreferencesProvider(module, applicationInstance);
        this.editorProvider = new EditorProvider(module, applicationInstance);
        this.preferenceStoreProvider = new ApplicationScopedFactory(module, applicationInstance);
        this.profilePreferencesProvider = new PackageNameFactory(module, applicationInstance, 1);
        this.downloadManagerProvider = new RepositoryFactory(module, applicationInstance, 4);
        this.databaseProvider = DoubleCheck.provider(new DatabaseFactory2(module, applicationInstance, 0));
        this.historyDaoProvider = new DatabaseFactory(module, databaseProvider, 2);
        this.mediaDaoProvider = new StorageFactory(module, databaseProvider, 2);
        this.streamDaoProvider = new DatabaseFactory(module, databaseProvider, 1);
        this.downloadDaoProvider = new RepositoryFactory(module, databaseProvider, 3);
        this.apiServiceProvider = new NetworkFactory(module, 1);
        this.remoteServiceProvider = new NetworkClientFactory(module, 0);
        this.remoteApiProvider = DoubleCheck.provider((Provider<RemoteApi>) () -> ApiClients.serviceRetrofit.create(RemoteApi.class));
        // The lambda reads the providers only at its first get(), after the constructor has
        // assigned every field; DoubleCheck then keeps that one repository. Uncached providers are
        // passed through get() as plain values.
        this.repositoryProvider = DoubleCheck.provider((Provider<ApiService>) () -> new ApiService(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), get(historyDaoProvider),
                get(mediaDaoProvider), get(streamDaoProvider), get(downloadDaoProvider)));
        // Built from the same eight inputs in the same order as the repository above. Because each
        // is a separate DoubleCheck, these are distinct singleton objects rather than one shared
        // instance.
        this.contentFactoryProvider = DoubleCheck.provider((Provider<ContentFactory>) () -> new ContentFactory(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), get(historyDaoProvider),
                get(mediaDaoProvider), get(streamDaoProvider), get(downloadDaoProvider)));
        this.apiClientProvider = DoubleCheck.provider((Provider<ApiClient>) () -> new ApiClient(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), get(historyDaoProvider),
                get(mediaDaoProvider), get(streamDaoProvider), get(downloadDaoProvider)));
        this.mediaRepositoryProvider = () -> new MediaRepository(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), get(historyDaoProvider),
                get(mediaDaoProvider), get(streamDaoProvider), get(downloadDaoProvider));
        // ServiceFactory kind 0 is held as a singleton, and the adapter provider on the next line
        // reads it together with the settings store.
        this.observableViewModelProvider = DoubleCheck.provider(new ServiceFactory(module, 0));
        this.movieListAdapterProvider = new ComposedRepositoryFactory(module, preferenceStoreProvider, observableViewModelProvider);
        this.drawerViewModelProvider = new ProviderFactory2(module, 0);

        // Sized for the fourteen put calls below. The keys must be distinct view-model classes.
        this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
                .put(AnimeViewModel.class, new AnimeViewModel_Factory(contentFactoryProvider, repositoryProvider, preferenceStoreProvider))
                .put(CastersViewModel.class, new CastersViewModel_Factory(repositoryProvider, remoteApiProvider, preferenceStoreProvider))
                .put(GenresViewModel.class, new GenresViewModel_Factory(repositoryProvider, remoteApiProvider, preferenceStoreProvider))
                .put(HomeViewModel.class, new HomeViewModel_Factory(repositoryProvider, preferenceStoreProvider))
                .put(LoginViewModel.class, new LoginViewModel_Factory(apiClientProvider))
                .put(MovieDetailViewModel.class, new MovieDetailViewModel_Factory(repositoryProvider, downloadManagerProvider))
                .put(MoviesListViewModel.class, new MoviesListViewModel_Factory(repositoryProvider, profilePreferencesProvider))
                .put(PlayerViewModel.class, new PlayerViewModel_Factory())
                .put(SearchViewModel.class, new SearchViewModel_Factory(repositoryProvider))
                .put(SerieDetailViewModel.class, new SerieDetailViewModel_Factory(repositoryProvider, downloadManagerProvider))
                .put(SettingsViewModel.class, new SettingsViewModel_Factory(repositoryProvider))
                .put(StreamingDetailViewModel.class, new StreamingDetailViewModel_Factory(repositoryProvider, preferenceStoreProvider))
                .put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(preferenceStoreProvider))
                .put(UpcomingViewModel.class, new UpcomingViewModel_Factory(repositoryProvider))
                .build();
        // MiscFactory kind 2 wraps the map; the screens receive the resulting view-model factory
        // through their members injectors.
        this.viewModelFactoryProvider = new MiscFactory(viewModelMapProvider, 2);
    }

    /** Builds a settings store, which loads the server address and API code from "Preferences". */
    public AppContext preferenceStore() {
        // The provider has no DoubleCheck, so each call builds a new store and reloads
        // "Preferences"; EasyPlexApp depends on this to pick up a changed address.
        return preferenceStoreProvider.get();
    }

    /**
     * Sets the fields of a screen through its members injector, the class named after it with
     * "_MembersInjector" beside it; a screen with none (or not in this build) is left as it is.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(Object instance) {
        // Lookup is by exact runtime class. For example, an instance of a.b.FooActivity is keyed
        // by that class and resolves to a.b.FooActivity_MembersInjector, even if its superclass
        // already has a cached injector.
        MembersInjector<Object> injector = (MembersInjector<Object>) injectors.get(instance.getClass());
        if (injector == null) {
            try {
                // The injector class must sit in the same package, with the same name plus the
                // suffix, and have a public constructor taking AppComponent; it is built with this
                // component so it can read the providers above.
                injector = (MembersInjector<Object>) Class.forName(instance.getClass().getName() + "_MembersInjector")
                        .getConstructor(AppComponent.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                Log.d("AppComponent", "No members injector for " + instance.getClass().getName());
                return;
            }
            // Only a successfully built injector is stored, so each class is resolved by
            // reflection once.
            injectors.put(instance.getClass(), injector);
        }
        // Runs on every inject call, including cached ones, so a screen injected twice has its
        // fields set twice.
        injector.injectMembers(instance);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Provider provider) {
        return (T) provider.get();
    }
}
