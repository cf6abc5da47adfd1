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
import app.dialogs.EpisodesFragment;
import app.favourites.FavouriteMoviesFragment;
import app.home.HomeFragment2;
import app.stream.MediaService;
import app.stream.StreamListFragment;
import core.AppContext;
import data.MediaRepository;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;
import remote.RemoteService;
import repository.ApiService;
import repository.ContentFactory;
import search.SearchFragment;

/**
 * The app's dependency graph, written in the shape of a generated component: the app.di factories
 * with their module, kind and providers, the view-model factories over them, and one members
 * injector per screen. Singletons are wrapped in DoubleCheck; the rest are built on each get().
 */
public final class AppComponent implements AndroidInjector<Object> {

    public final AppModule module = new AppModule();

    public final Provider<Application> applicationProvider;
    /** The "Preferences" file, its editor, and the settings store over it (a new one per get()). */
    public final Provider sharedPreferencesProvider;
    public final Provider editorProvider;
    public final Provider<AppContext> preferenceStoreProvider;
    /** The account stores over "Preferences": the profile and the sign-in token. */
    public final Provider profilePreferencesProvider;
    public final Provider downloadManagerProvider;
    public final Provider<EasyPlexDatabase> databaseProvider;
    /** The catalogue routes (shared client with the app headers) and the status service. */
    public final Provider<app.api.ApiService> apiServiceProvider;
    public final Provider<RemoteService> remoteServiceProvider;
    public final Provider<RemoteApi> remoteApiProvider;
    /** The repository under the three names the screens and view models ask for. */
    public final Provider<ApiService> repositoryProvider;
    public final Provider<ContentFactory> contentFactoryProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider observableViewModelProvider;
    public final Provider movieListAdapterProvider;
    public final Provider drawerViewModelProvider;
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public final Provider viewModelFactoryProvider;

    /** Members injectors by the exact class of the screen. */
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
        this.apiServiceProvider = new NetworkFactory(module, 1);
        this.remoteServiceProvider = new NetworkClientFactory(module, 0);
        this.remoteApiProvider = DoubleCheck.provider((Provider<RemoteApi>) () -> ApiClients.serviceRetrofit.create(RemoteApi.class));
        this.repositoryProvider = DoubleCheck.provider((Provider<ApiService>) () -> new ApiService(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get()));
        this.contentFactoryProvider = DoubleCheck.provider((Provider<ContentFactory>) () -> new ContentFactory(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get()));
        this.apiClientProvider = DoubleCheck.provider((Provider<ApiClient>) () -> new ApiClient(apiServiceProvider.get(),
                remoteServiceProvider.get(), preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get()));
        this.observableViewModelProvider = DoubleCheck.provider(new ServiceFactory(module, 0));
        this.movieListAdapterProvider = new ComposedRepositoryFactory(module, preferenceStoreProvider, observableViewModelProvider);
        this.drawerViewModelProvider = new ProviderFactory2(module, 0);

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
        this.viewModelFactoryProvider = new MiscFactory(viewModelMapProvider, 2);

        // One line per screen (fragments and activities alike).
        bind(HomeFragment2.class, this::injectHomeFragment2);
        bind(com.selnodex.ui.base.BaseActivity.class, instance -> instance.settingsManager = preferenceStoreProvider.get());
        bind(SearchFragment.class, this::injectSearchFragment);
        bind(app.search.SearchSuggestionsFragment.class, instance -> instance.viewModelFactory = get(viewModelFactoryProvider));
        bind(EpisodesFragment.class, this::injectEpisodesFragment);
        bind(FavouriteMoviesFragment.class, this::injectFavouriteMoviesFragment);
        bind(app.favourites.ListFragment.class, this::injectListFragment);
        bind(upcoming.UpcomingFragment.class, this::injectUpcomingFragment);
        bind(com.selnodex.ui.login.LoginActivity.class, this::injectLoginActivity);
        bind(com.selnodex.ui.login.PasswordForget.class, this::injectPasswordForget);
        bind(com.selnodex.ui.settings.SettingsActivity.class, this::injectSettingsActivity);
        bind(com.selnodex.ui.profile.EditProfileActivity.class, this::injectEditProfileActivity);
        bind(com.selnodex.ui.users.UserProfiles.class, this::injectUserProfiles);
        bind(com.selnodex.ui.users.PhoneAuthActivity.class, instance -> instance.apiClient = apiClientProvider.get());
        bind(com.selnodex.ui.devices.UserDevicesManagement.class, instance -> instance.apiClient = apiClientProvider.get());
        bind(com.selnodex.ui.payment.PaymentDetails.class, instance -> instance.repository = repositoryProvider.get());
        bind(com.selnodex.ui.payment.Payment.class, instance -> instance.viewModelFactory = get(viewModelFactoryProvider));
        bind(com.selnodex.ui.payment.PaymentStripe.class, instance -> instance.viewModelFactory = get(viewModelFactoryProvider));
        bind(com.selnodex.ui.moviedetails.MovieDetailsActivity.class, this::injectMovieDetailsActivity);
        bind(com.selnodex.ui.streaming.StreamingetailsActivity.class, this::injectStreamingetailsActivity);
        bind(com.selnodex.ui.casts.CastDetailsActivity.class, this::injectCastDetailsActivity);
        bind(com.selnodex.ui.animes.AnimeDetailsActivity.class, this::injectAnimeDetailsActivity);
        bind(com.selnodex.ui.player.activities.EasyPlexMainPlayer.class, this::injectEasyPlexMainPlayer);
        bind(com.selnodex.ui.seriedetails.SerieDetailsActivity.class, this::injectSerieDetailsActivity);
        bind(com.selnodex.ui.seriedetails.EpisodeDetailsActivity.class, this::injectEpisodeDetailsActivity);
    }

    public <T> void bind(Class<T> screen, MembersInjector<T> injector) {
        injectors.put(screen, injector);
    }

    /** Builds a settings store, which loads the server address and API code from "Preferences". */
    public AppContext preferenceStore() {
        return preferenceStoreProvider.get();
    }

    /** Sets the fields of a screen; a screen with no injector of its own is left as it is. */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(Object instance) {
        MembersInjector<Object> injector = (MembersInjector<Object>) injectors.get(instance.getClass());
        if (injector == null) {
            Log.d("AppComponent", "No members injector for " + instance.getClass().getName());
            return;
        }
        injector.injectMembers(instance);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Provider provider) {
        return (T) provider.get();
    }

    public void injectHomeFragment2(HomeFragment2 instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.appConfig = get(observableViewModelProvider);
        instance.appPrefs = get(profilePreferencesProvider);
        instance.adsRepository = get(repositoryProvider);
        instance.pagerLayout = get(apiClientProvider);
        instance.themeSettings = get(preferenceStoreProvider);
        instance.adConfig = get(contentFactoryProvider);
        instance.analyticsTracker = get(drawerViewModelProvider);
        instance.networkSettings = get(downloadManagerProvider);
        instance.prefsEditor = get(editorProvider);
        instance.bannerAdapter = get(movieListAdapterProvider);
        instance.appContext = get(preferenceStoreProvider);
        instance.userSession = instance.settingsManager = instance.userConfig = instance.appContext;
        instance.streamingSettings = instance.networkSettings;
        instance.dataRepository = instance.adsRepository;
        instance.apiService = instance.adapter = new MediaService();
    }

    public void injectSearchFragment(SearchFragment instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.progressBar = get(repositoryProvider);
        instance.settingsRepo = get(preferenceStoreProvider);
        instance.sessionPrefs = get(downloadManagerProvider);
        instance.adPrefs = get(profilePreferencesProvider);
        instance.noResults = get(contentFactoryProvider);
        instance.bannerHelper = new StreamListFragment();
        instance.settingsManager = instance.settingsRepo;
        instance.authManager = instance.adPrefs;
        instance.tokenManager = instance.downloadManager = instance.sessionPrefs;
        instance.profilePreferences = instance.authManager;
        instance.unlockState = instance.settingsRepo;
        instance.sharedPreferences = get(sharedPreferencesProvider);
        instance.mediaRepository = new MediaRepository(apiServiceProvider.get(), remoteServiceProvider.get(),
                preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get());
    }

    public void injectEpisodesFragment(EpisodesFragment instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.dataHelper = get(downloadManagerProvider);
        instance.apiService = get(repositoryProvider);
        instance.prefs = get(sharedPreferencesProvider);
        instance.appConfig = get(preferenceStoreProvider);
        instance.dataStore = get(profilePreferencesProvider);
    }

    public void injectUpcomingFragment(upcoming.UpcomingFragment instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.appContext = get(preferenceStoreProvider);
    }

    public void injectFavouriteMoviesFragment(FavouriteMoviesFragment instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.dataSource = get(repositoryProvider);
        instance.preferences = get(downloadManagerProvider);
        instance.settings = get(preferenceStoreProvider);
        instance.subscriptions = get(apiClientProvider);
    }

    public void injectListFragment(app.favourites.ListFragment instance) {
        instance.repository = get(repositoryProvider);
        instance.authManager = get(profilePreferencesProvider);
    }

    public void injectEasyPlexMainPlayer(com.selnodex.ui.player.activities.EasyPlexMainPlayer instance) {
        instance.playerController = (player.PlayerActivityContract) new ServiceFactory(module, 3).get();
        instance.settingsManager = get(preferenceStoreProvider);
        instance.appContext = instance.settingsManager;
        instance.appPrefs = instance.settingsManager;
        instance.authManager = get(profilePreferencesProvider);
        instance.tokenManager = get(downloadManagerProvider);
        instance.requestHandler = get(repositoryProvider);
        instance.dispatcher = instance.requestHandler;
    }

    public void injectAnimeDetailsActivity(com.selnodex.ui.animes.AnimeDetailsActivity instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.settingsManager = get(preferenceStoreProvider);
        instance.settings = instance.settingsManager;
        instance.appConfig = instance.settingsManager;
        instance.appContext = instance.settingsManager;
        instance.prefs = instance.settingsManager;
        instance.userAgent = instance.settingsManager;
        instance.castSettings = instance.settingsManager;
        instance.authManager = get(downloadManagerProvider);
        instance.tokenManager = instance.authManager;
        instance.session = instance.authManager;
        instance.statusManager = get(profilePreferencesProvider);
        instance.preferences = get(sharedPreferencesProvider);
        instance.apiService = get(repositoryProvider);
        instance.repository = instance.apiService;
        instance.userRepository = get(apiClientProvider);
        instance.mediaRepository = new data.MediaRepository(apiServiceProvider.get(), remoteServiceProvider.get(),
                preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get());
        instance.reviewApi = new com.selnodex.ui.animes.AnimeDetailsActivity.ReviewApi(apiServiceProvider.get());
        // The status-check flag: its preference key and the value a passed check stores.
        instance.statusFlagKey = (String) new app.di.NetworkFactory(module, 0).get();
        instance.statusFlagValue = (String) new app.di.ConfigFactory(module, 0).get();
    }

    public void injectMovieDetailsActivity(com.selnodex.ui.moviedetails.MovieDetailsActivity instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.settingsManager = get(preferenceStoreProvider);
        instance.settings = instance.settingsManager;
        instance.authManager = get(profilePreferencesProvider);
        instance.sharedPreferences = instance.authManager;
        instance.prefs = get(sharedPreferencesProvider);
        instance.apiService = get(repositoryProvider);
        instance.mediaRepository = instance.apiService;
        instance.favoriteRepository = instance.apiService;
    }

    public void injectStreamingetailsActivity(com.selnodex.ui.streaming.StreamingetailsActivity instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.settingsManager = get(preferenceStoreProvider);
        instance.settings = instance.settingsManager;
        instance.sharedPreferences = get(sharedPreferencesProvider);
        instance.prefs = instance.sharedPreferences;
        // The status-check flag: its key and the value a failed check stores, read as the app
        // reads them; verified is the app's own reading of the flag.
        instance.prefKey = (String) new app.di.NetworkFactory(module, 0).get();
        instance.prefDefault = app.di.AppModule.getSecondaryKey();
        instance.verified = (Boolean) new app.di.LocalDataFactory(module, applicationProvider, 2).get();
        instance.authManager = get(profilePreferencesProvider);
        instance.premiumStatus = instance.authManager;
        instance.tokenManager = get(downloadManagerProvider);
        instance.apiService = get(repositoryProvider);
        instance.mediaRepository = new data.MediaRepository(apiServiceProvider.get(), remoteServiceProvider.get(),
                preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    public void injectSerieDetailsActivity(com.selnodex.ui.seriedetails.SerieDetailsActivity instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.settingsManager = get(preferenceStoreProvider);
        instance.repository = get(repositoryProvider);
        instance.mediaRepository = new data.MediaRepository(apiServiceProvider.get(), remoteServiceProvider.get(),
                preferenceStoreProvider.get(), get(profilePreferencesProvider), databaseProvider.get());
        instance.authManager = get(profilePreferencesProvider);
        instance.tokenManager = get(downloadManagerProvider);
        instance.sharedPreferences = get(sharedPreferencesProvider);
        // The app's reading of the stored status flag, read when the screen opens and on each
        // season pick.
        instance.stateProvider = (Provider<Boolean>) new app.di.LocalDataFactory(module, applicationProvider, 2);
    }

    public void injectEpisodeDetailsActivity(com.selnodex.ui.seriedetails.EpisodeDetailsActivity instance) {
        instance.settingsManager = get(preferenceStoreProvider);
        instance.authManager = get(profilePreferencesProvider);
    }

    public void injectCastDetailsActivity(com.selnodex.ui.casts.CastDetailsActivity instance) {
        instance.repository = get(repositoryProvider);
        instance.settingsManager = get(preferenceStoreProvider);
    }

    public void injectLoginActivity(com.selnodex.ui.login.LoginActivity instance) {
        instance.authManager = get(downloadManagerProvider);
        instance.authRepository = apiClientProvider.get();
        instance.userStore = get(profilePreferencesProvider);
        instance.settingsManager = preferenceStoreProvider.get();
        instance.preferences = get(sharedPreferencesProvider);
    }

    public void injectPasswordForget(com.selnodex.ui.login.PasswordForget instance) {
        instance.viewModelFactory = get(viewModelFactoryProvider);
        instance.sessionStore = get(downloadManagerProvider);
    }

    public void injectSettingsActivity(com.selnodex.ui.settings.SettingsActivity instance) {
        instance.settingsManager = preferenceStoreProvider.get();
        instance.mediaRepository = repositoryProvider.get();
        instance.authManager = get(downloadManagerProvider);
        instance.userStore = get(profilePreferencesProvider);
    }

    public void injectEditProfileActivity(com.selnodex.ui.profile.EditProfileActivity instance) {
        instance.apiClient = apiClientProvider.get();
        instance.userStore = get(profilePreferencesProvider);
    }

    public void injectUserProfiles(com.selnodex.ui.users.UserProfiles instance) {
        instance.apiClient = apiClientProvider.get();
        instance.preferences = get(profilePreferencesProvider);
    }
}
