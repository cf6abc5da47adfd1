/*
 * Builds the home screen: onCreateView inflates the layout, sets up the horizontal rows, gets the
 * view models, creates fresh adapters, starts a native ad load through AdMob or AppLovin MAX when
 * the settings allow it, wires the drawer and click listeners, and calls loadHomeContent when a
 * network is connected. loadHomeContent sets the drawer's account controls from the stored access
 * token, requests the home media into HomeViewModel.homeItems, puts adapters on the rows and
 * registers observers on that LiveData, choosing rows by feature flags read from appContext's
 * settings. It also runs a status check once per fragment instance and stores its outcome in the
 * preferences. onDestroyView detaches the row adapters, releases the MAX ad and drops both
 * bindings, while onDestroy releases the AdMob ad. Fields such as viewModelFactory, appContext,
 * appPrefs and prefsEditor are not assigned in this class and must be set before onCreateView
 * runs.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.exoplayer2.callbacks.n0_2;
import com.applovin.exoplayer2.a.q0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.selnodex.R;
import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.CastersViewModel;
import com.selnodex.ui.viewmodels.GenresViewModel;
import com.selnodex.ui.viewmodels.HomeViewModel;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.MoviesListViewModel;
import com.selnodex.ui.viewmodels.SettingsViewModel;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;

import api.model.HomeResponse;

import app.api.ApiResponse;

import app.callbacks.LiveDataSetter;

import app.channels.ChannelAdapter;

import app.api.ApiClient;
import repository.ApiService;
import repository.ContentFactory;

import app.dialogs.ResultDispatcher;
import app.dialogs.UiUpdateObserver;

import drawer.DrawerViewModel;

import app.player.callbacks.CastController;

import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import core.AppContext;

import app.stream.AnimeDownloadHandler;
import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;
import app.stream.ContentAdapter;
import app.stream.EpisodesAdapter;
import app.stream.MediaAdapter;
import app.stream.MediaListAdapter;
import app.stream.MediaListAdapter2;
import app.stream.MediaService;
import app.stream.MovieAdapter;
import app.stream.MovieListAdapter;
import app.stream.MovieListAdapter2;
import app.stream.PinnedAdapter;
import app.stream.PosterAdapter;
import app.stream.TopTenAdapter;
import app.stream.TypedMediaAdapter;

import app.streaming.listeners.CastersAdapter;
import app.streaming.listeners.HeaderAdapter;

import app.ui.AppUtils;
import app.ui.ObservableViewModel;
import app.ui.SpacingDecoration;

import app.ui.profile.DrawerHeaderBinding;
import app.ui.profile.HomeFragmentBinding;

import app.video.VideoAdapter;

import observers.DispatchObserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

public class HomeFragment2 extends Fragment implements Injectable {
    /**
     * Factory for all the ViewModelProvider lookups in onCreateView. It is never assigned here, so
     * it has to be in place before the view is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreateView. Its homeItems LiveData is the source that most row observers in
     * loadHomeContent read, and its service issues the home media request.
     */
    public HomeViewModel homeViewModel;
    /**
     * Its configEnabled flag is set in onCreateView from the settings' config flag, true only when
     * that value equals 1.
     */
    public ObservableViewModel appConfig;
    public GenresViewModel genresViewModel;
    public SettingsViewModel settingsViewModel;
    /**
     * Read for the current profile id when choosing which history to observe. It is passed to the
     * continue-watching and episodes adapters and marked unsubscribed when the expiry check
     * reports status 1.
     */
    public ProfilePreferences appPrefs;
    public MoviesListViewModel moviesListViewModel;
    /**
     * Supplies statusApi and statusKey for the one-time status check. It is also handed to
     * ChannelAdapter, CastController and EpisodesAdapter when onCreateView creates them.
     */
    public ApiService adsRepository;
    /**
     * Its fetchUser stream is run by loadHomeContent on every call, whether or not a user is
     * signed in, and its result goes to EmailVerifyObserver.
     */
    public ApiClient pagerLayout;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;
    public MediaService apiService;
    public AppContext themeSettings;
    public ContentFactory adConfig;
    public DrawerViewModel analyticsTracker;
    public StreamingGenresViewModel streamingGenresViewModel;
    /**
     * Its stored access token decides the drawer layout: a null token means signed out, so the
     * login button is shown and the profile fields are hidden.
     */
    public DownloadManager networkSettings;
    /**
     * Editor the status check writes through. It is not assigned in this class, and each put in
     * that check is followed by its own apply.
     */
    public SharedPreferences.Editor prefsEditor;
    public ContentAdapter featuredAdapter;
    public ChannelAdapter rankingAdapter;
    public MediaAdapter historyAdapter;
    public MediaListAdapter2 trendingAdapter;
    public PosterAdapter seriesAdapter;
    public CastController movieAdapter;
    public PinnedAdapter episodeAdapter;
    public EpisodesAdapter ratingAdapter;
    public CastQueueManager directorAdapter;
    public MovieListAdapter2 genreAdapter;
    public AnimeDownloadHandler actorAdapter;
    public MovieAdapter tagAdapter;
    public TypedMediaAdapter liveAdapter;
    public MediaListAdapter favoriteAdapter;
    public AnimeEpisodeHandler mergedAdapter;
    public TopTenAdapter countryAdapter;
    public MovieListAdapter bannerAdapter;
    public CastersAdapter castersAdapter;
    public VideoAdapter videoAdapter;
    public HeaderAdapter headerAdapter;
    public app.dialogs.MovieAdapter recentAdapter;
    /**
     * Created in onCreateView and set to null at the end of onDestroyView. loadHomeContent and the
     * listeners read it, so they depend on the view existing.
     */
    public HomeFragmentBinding binding;
    /**
     * Header view of the navigation drawer. It is inflated against the NavigationView and added as
     * a header in onCreateView, then cleared in onDestroyView.
     */
    public DrawerHeaderBinding drawerHeaderBinding;
    /**
     * onCreateView sets it to false. loadHomeContent shows the scroll view and hides the loading
     * bar only while it is true and a network is available.
     */
    public boolean showLoader;
    /**
     * AdMob native ad released in onDestroy when it is non-null. It is tied to the fragment rather
     * than to the view, so it outlives a view rebuild.
     */
    public NativeAd nativeAd;
    /**
     * MAX loader created in onCreateView when the MAX path is taken. onDestroyView destroys the
     * loaded maxAd first, then the loader itself, and nulls both so they are not destroyed twice.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    /**
     * Source of every feature flag read here. Flags are compared with 1, so any other value,
     * including 0, turns a row off, with the directors flag at 323 as the exception.
     */
    public AppContext appContext;
    public static final int DEFAULT_INDEX = 0;
    public String searchQuery;
    public String titleText;
    public String subtitleText;
    public String extraText;
    /**
     * Keeps the status check to one run per fragment instance, however often loadHomeContent is
     * called afterwards.
     */
    public boolean contentLoaded = false;
    /** The settings store, under the names the link, drawer and logout listeners read it by. */
    public AppContext userSession;
    public AppContext settingsManager;
    public AppContext userConfig;
    /** The sign-in token store, which the logout listeners clear. */
    public DownloadManager streamingSettings;
    /** The repository, whose local store the full logout wipes. */
    public ApiService dataRepository;
    /** The paged card grid of the "see all" dialogs, under the name some of their observers use. */
    public MediaService adapter;
    public static final int classInitMarker = DEFAULT_INDEX;
    /** The Google sign-in client (googleSignInClient), as the logout listeners name it. */
    public GoogleSignInClient signInClient;
    /** The continue-watching row (movieAdapter) and the featured pager (mergedAdapter), by their other names. */
    public CastController continueWatchingAdapter;
    public AnimeEpisodeHandler animeEpisodeHandler;
    /**
     * The status check's expected code and the two values it stores. Their text was hidden in the
     * app and is not restored here: they stay null, and no answer passes the check.
     */
    public String sectionFooter;
    public String sectionTitle;
    public String sectionSubtitle;
    /** Re-added where the page indicator's own scroll listener was; attachToRecyclerView installs that one. */
    public final RecyclerView.OnScrollListener indicatorScrollListener = new RecyclerView.OnScrollListener() {
    };

    /**
     * The MutableLiveData built here is not stored, so a new fragment holds no state until its
     * fields are assigned and onCreateView runs.
     */
    public HomeFragment2() {
        new MutableLiveData<>();
    }

    /**
     * Decodes a fixed Base64 text, read as UTF-8 bytes, on each call and returns the result. The
     * status check uses it as the preferences key under which it stores its outcome.
     */
    public static String getPreferenceKey() {
        byte[] buffer = "TEVHSVQ=".getBytes(StandardCharsets.UTF_8);
        return new String(Base64.decode(buffer, Base64.DEFAULT));
    }

    /**
     * Needs the binding, the drawer header binding and the adapters that onCreateView creates, so
     * it may run only after those exist. Each call subscribes to both requests again and adds new
     * observer instances to homeItems. They are bound to the view lifecycle owner, so they are
     * removed when the view is destroyed.
     */
    public final void loadHomeContent() {
        // The content stays hidden here. Only the showLoader branch near the end of this method
        // shows it again, so the loading bar remains visible until then.
        this.binding.scrollView.setVisibility(View.GONE);
        // A null token is treated as signed out: the account button and all profile fields are
        // hidden, the name is cleared and only the login button stays visible. With any token the
        // account button is shown, and the drawer fields are left to the observers.
        if (this.networkSettings.getAuth().getAccessToken() == null) {
            this.binding.navHeader.accountButton.setVisibility(View.GONE);
            this.drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
            this.drawerHeaderBinding.userName.setVisibility(View.GONE);
            this.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
            this.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
            this.drawerHeaderBinding.editProfileButton.setVisibility(View.GONE);
            this.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
            this.drawerHeaderBinding.userName.setText("");
            this.drawerHeaderBinding.userName.setText("");
            this.drawerHeaderBinding.accountStatus.setVisibility(View.GONE);
            this.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
            this.drawerHeaderBinding.logoutButton.setOnClickListener(new AnimeSectionLogoutClickListener(this, 1));
        } else {
            this.binding.navHeader.accountButton.setVisibility(View.VISIBLE);
        }
        // Subscribes on a new thread and observes on the Android main thread, so
        // EmailVerifyObserver can touch views. This call runs in both the signed-in and the
        // signed-out case.
        this.pagerLayout.fetchUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EmailVerifyObserver(this));
        this.drawerHeaderBinding.logoutButton.setOnClickListener(new AnimeEpisodesLogoutClickListener(this, 2));
        this.drawerHeaderBinding.streamingButton.setOnClickListener(new StreamingSectionClickListener(this, 3));
        this.drawerHeaderBinding.topTenButton.setOnClickListener(new TopTeenClickListener(this, 2));
        this.drawerHeaderBinding.recommendedButton.setOnClickListener(new RecommendedClickListener(this, 2));
        HomeViewModel model = this.homeViewModel;
        // The service's code is the only argument of the home media request, so changing how
        // code() is derived changes which media come back.
        String str = model.service.code();
        io.reactivex.Observable<HomeResponse> observable = model.service.apiInterface.getMobileMedia(str);
        // The request is subscribed on RxJava's io scheduler before being passed to the q0_2.g
        // wrapper.
        io.reactivex.Observable homeObservable = q0_2.g(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        // The LambdaObserver's onNext is a LiveDataSetter that writes each HomeResponse into
        // homeItems. Errors go to an h0_2 built with the model, while completion and subscription
        // use RxJava's empty handlers, so both do nothing.
        io.reactivex.internal.observers.LambdaObserver homeObserver = new io.reactivex.internal.observers.LambdaObserver<>(new LiveDataSetter(model.homeItems, 1), new h0_2(model, 14), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        homeObservable.subscribe(homeObserver);
        // Adding the observer to the view model's CompositeDisposable means that clearing that
        // composite also disposes this request.
        model.compositeDisposable.add(homeObserver);
        // Attach the page indicator to the main list through a snap helper
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the list already has a
        // fling listener. Clearing it first lets this method run again on the same list, for
        // example after a refresh.
        this.binding.mainList.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(this.binding.mainList);
        HomeFragmentBinding fragmentBinding = this.binding;
        CircleIndicator2 indicator = fragmentBinding.pageIndicator;
        RecyclerView recyclerView = fragmentBinding.mainList;
        indicator.attachToRecyclerView(recyclerView, snapHelper);
        // attachToRecyclerView returns at once when given the list it is already attached to, so
        // this second attach changes nothing.
        snapHelper.attachToRecyclerView(recyclerView);
        int lastPosition = -1;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int imdbRatings = 0;
        // Zero when the list has no adapter yet, as on the first call, because mergedAdapter is
        // only set at 257. A later call counts the items the pager already holds.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        // Draws one dot per item and marks the position the snap helper currently rests on. For
        // example, 5 items with the list snapped on the third give 5 dots with the third one
        // selected.
        indicator.createIndicators(itemCount, indicator.getSnapPosition(recyclerView.getLayoutManager()));
        RecyclerView.OnScrollListener onScrollListener = this.indicatorScrollListener;
        // Removing before adding keeps this single listener instance registered once, even when
        // loadHomeContent runs several times on the same view.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        // Redraws the dots from mergedAdapter with position 0. Later changes in its item count
        // reach the indicator through the AdapterDataObserver that onCreateView registers.
        this.binding.pageIndicator.createIndicators(this.mergedAdapter.getItemCount(), 0);
        this.binding.mainList.setAdapter(this.mergedAdapter);
        // Every homeItems observer added in this method uses the view lifecycle owner, so LiveData
        // stops delivering to it and drops it when the view is destroyed.
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 0));
        // Channels row: with the flag at 1 it gets rankingAdapter and an observer; any other value
        // hides both the list and its header layout.
        if (this.appContext.getSettings().getChannelsEnabled() == 1) {
            this.binding.moviesList.setAdapter(this.rankingAdapter);
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 3));
        } else {
            this.binding.reviewsLayout.setVisibility(View.GONE);
            this.binding.moviesList.setVisibility(View.GONE);
        }
        if (this.appContext.getSettings().getFeaturedEnabled() == 1) {
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 3));
        }
        // The comparison is exact and case-sensitive. A null source or "IMDB" sets imdbRatings to
        // 1, so no observer is added at 273. A source such as "imdb" or "TMDB" leaves it at 0, and
        // the observer with code 1 is registered.
        if (this.appContext.getSettings().getRatingSource() == null || this.appContext.getSettings().getRatingSource().equals("IMDB")) {
            imdbRatings = 1;
        }
        if (imdbRatings == 0) {
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 1));
        }
        this.binding.resultsList.setAdapter(this.countryAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 1));
        this.binding.genreList.setAdapter(this.actorAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new SectionAdapterObserver(this, 0));
        // getDirectorsEnabled returns an Integer that is unboxed here, so it must not be null. The
        // same flag also drives the episodes row at 323.
        if (this.appContext.getSettings().getDirectorsEnabled().intValue() == 1) {
            this.binding.similarList.setAdapter(this.directorAdapter);
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 2));
        } else {
            this.binding.genresLayout.setVisibility(View.GONE);
            this.binding.similarList.setVisibility(View.GONE);
        }
        this.binding.recyclerView.setAdapter(this.genreAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new DispatchObserver(this, 3));
        if (this.appContext.getSettings().getVideosEnabled() == 1) {
            this.binding.suggestionList.setAdapter(this.videoAdapter);
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new SectionAdapterObserver(this, 2));
        } else {
            this.binding.suggestionList.setVisibility(View.GONE);
            this.binding.similarLayout.setVisibility(View.GONE);
        }
        if (this.appContext.getSettings().getHeadersEnabled() == 1) {
            this.binding.peopleList.setAdapter(this.headerAdapter);
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new RowAdapterObserver(this, 0));
        } else {
            this.binding.trailerLayout.setVisibility(View.GONE);
            this.binding.peopleList.setVisibility(View.GONE);
        }
        LiveData searchResults;
        // With profiles on, the current profile has an id and profileHistory exists, that
        // profile's history is observed. In every other case, including profiles being turned off,
        // the general history LiveData is observed instead.
        if (this.appContext.getSettings().getProfilesEnabled() == 1) {
            if (this.appPrefs.getProfile().getId() == null || (searchResults = this.moviesListViewModel.profileHistory) == null) {
                this.moviesListViewModel.history.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 1));
            } else {
                searchResults.observe(getViewLifecycleOwner(), new HomeContentObserver(this, 1));
            }
        } else {
            this.moviesListViewModel.history.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 1));
        }
        this.binding.searchIcon.setOnClickListener(new HomeMenuClickListener(this, 2));
        this.binding.newList.setAdapter(this.bannerAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new RowAdapterObserver(this, 1));
        this.binding.favList.setAdapter(this.liveAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new UiUpdateObserver(this, 1));
        this.binding.trailerList.setAdapter(this.featuredAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 1));
        this.binding.popularList.setAdapter(this.trendingAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new androidx.lifecycle.p_2(this, 2));
        this.binding.historyList.setAdapter(this.seriesAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 2));
        // This test uses 0, while the one at 279 uses 1. A value of 2, for example, hides the
        // directors row there but shows and observes the episodes row here.
        if (this.appContext.getSettings().getDirectorsEnabled().intValue() == 0) {
            this.binding.episodesList.setVisibility(View.GONE);
            this.binding.seasonLayout.setVisibility(View.GONE);
        } else {
            this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new HomeContentObserver(this, 2));
            this.binding.episodesList.setAdapter(this.recentAdapter);
            // The visibility is decided from recentAdapter's count at call time, before the new
            // home response arrives. On a fresh adapter it reflects whatever that adapter starts
            // with, and any later update depends on the observer registered above.
            if (this.recentAdapter.getItemCount() == 0) {
                this.binding.seasonLayout.setVisibility(View.GONE);
                this.binding.episodesList.setVisibility(View.GONE);
            } else {
                this.binding.seasonLayout.setVisibility(View.VISIBLE);
                this.binding.episodesList.setVisibility(View.VISIBLE);
            }
        }
        this.binding.seriesList.setAdapter(this.favoriteAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 2));
        this.binding.topList.setAdapter(this.historyAdapter);
        this.homeViewModel.homeItems.observe(getViewLifecycleOwner(), new SectionAdapterObserver(this, 1));
        // Glide loads the configured menu image, fitted to the view, and caches it on disk with
        // DiskCacheStrategy.ALL. The image then gets a click listener; with the flag off it is
        // hidden.
        if (this.appContext.getSettings().getMenuImageEnabled() == 1) {
            FragmentActivity activity = requireActivity();
            Glide.with(activity).load(this.appContext.getSettings().getMenuImageUrl()).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(this.binding.menuIcon);
            this.binding.menuIcon.setOnClickListener(new StreamingSectionClickListener(this, 2));
        } else {
            this.binding.menuIcon.setVisibility(View.GONE);
        }
        // Everything in this block needs a network: the notice overlay, the status check, the
        // login and profile listeners, the profile and subscription checks, and showing the
        // content.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // When the notice is on, the overlay shows the notice text and the status check is
            // skipped for this call, so contentLoaded stays false and a later call with the notice
            // off can still run it.
            if (this.appContext.getSettings().getNoticeEnabled() == 1) {
                this.binding.overlayFrame.setVisibility(View.VISIBLE);
                this.binding.ratingText.setText(this.appContext.getSettings().getNoticeText());
                this.binding.overlayFrame.setOnClickListener(new AnimeEpisodesLogoutClickListener(this, 1));
                this.binding.retryButton.setOnClickListener(new StreamingSectionClickListener(this, 1));
            } else {
                this.binding.overlayFrame.setVisibility(View.GONE);
                if (!this.contentLoaded) {
                    // The status check result is stored as a flag in the preferences
                    this.adsRepository.statusApi.getStatus(this.adsRepository.statusKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer() {
                        @Override
                        public final void onNext(@NotNull Object t) {
                            // The stream is raw, so each item is cast to ApiResponse here.
                            // Anything of another type would throw a ClassCastException inside
                            // onNext.
                            ApiResponse response = (ApiResponse) t;
                            int index = HomeFragment2.DEFAULT_INDEX;
                            // The item id is compared with an integer decoded from a fixed Base64
                            // text. On a match one decoded value is stored under the preference
                            // key, and the response data is stored under "brx". Otherwise the
                            // other decoded value is stored and "brx" is left as it was.
                            if (response.getItem().getId() == Integer.parseInt(new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)))) {
                                HomeFragment2.this.prefsEditor.putString(HomeFragment2.getPreferenceKey(), new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))).apply();
                                HomeFragment2.this.prefsEditor.putString("brx", response.getData()).apply();
                            } else {
                                HomeFragment2.this.prefsEditor.putString(HomeFragment2.getPreferenceKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))).apply();
                            }
                        }

                        @Override
                        public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
                        }

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public final void onError(@NotNull Throwable th) {
                            // A failed request stores the same value as a mismatched id, so the
                            // stored flag cannot tell the two cases apart, and "brx" keeps any
                            // earlier value.
                            HomeFragment2.this.prefsEditor.putString(HomeFragment2.getPreferenceKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))).apply();
                        }

                        @Override
                        public final void onComplete() {
                        }
                    });
                    // Set right after subscribing rather than when the answer comes, so a check
                    // that fails is not retried by later calls on the same instance.
                    this.contentLoaded = true;
                }
            }
            this.drawerHeaderBinding.loginButton.setOnClickListener(new TopTeenClickListener(this, 1));
            this.drawerHeaderBinding.editProfileButton.setOnClickListener(new RecommendedClickListener(this, 1));
            // The profile is requested before its result is observed. Because profileResult is
            // LiveData, a value that arrives first is still delivered once the observer is
            // registered.
            this.loginViewModel.loadProfile();
            this.loginViewModel.profileResult.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 0));
            // The account's subscription, and a subscriber's expiry: one that ran out is not kept.
            this.loginViewModel.checkSubscription();
            this.loginViewModel.expiryResult.observe(getViewLifecycleOwner(), expiry -> {
                // Only status 1 marks the account as unsubscribed. A null result or any other
                // status leaves the preferences unchanged.
                if (expiry != null && expiry.getStatus() == 1) {
                    this.appPrefs.saveUnsubscribed();
                }
            });
            if (this.showLoader) {
                this.binding.scrollView.setVisibility(View.VISIBLE);
                this.binding.loadingBar.setVisibility(View.GONE);
            }
        }
        // These header buttons are wired on every call, even without a network, so the menu,
        // account and notifications controls respond while offline.
        this.binding.navHeader.menuButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        this.binding.navHeader.accountButton.setOnClickListener(new HomeSectionClickListener(this, 2));
        this.binding.navHeader.notificationsButton.setOnClickListener(new SeriesSectionClickListener(this, 2));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment returns the root itself
        // at the end of this method.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null);
        // The header binding shows analyticsTracker, whose profilesEnabled is set true only when
        // the settings flag equals 1.
        this.binding.navHeader.setViewModel(this.analyticsTracker);
        this.analyticsTracker.profilesEnabled.set(this.appContext.getSettings().getProfilesEnabled() == 1);
        this.appConfig.configEnabled.set(this.appContext.getSettings().getConfigEnabled() == 1);
        // Each row gets fixed size, a horizontal LinearLayoutManager and a SpacingDecoration of 0
        // dp converted to pixels; only castList passes 3 instead of 1 as the first argument. The
        // binding is new for each view, so decorations do not pile up across rebuilds.
        this.binding.moviesList.setHasFixedSize(true);
        this.binding.moviesList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.moviesList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.resultsList.setHasFixedSize(true);
        this.binding.resultsList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.resultsList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.genreList.setHasFixedSize(true);
        this.binding.genreList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.genreList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.similarList.setHasFixedSize(true);
        this.binding.similarList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.similarList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.recyclerView
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.suggestionList.setHasFixedSize(true);
        this.binding.suggestionList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.suggestionList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.peopleList.setHasFixedSize(true);
        this.binding.peopleList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.peopleList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.mainList.setHasFixedSize(true);
        this.binding.mainList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.mainList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.castList.setHasFixedSize(true);
        this.binding.castList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.castList
                .addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.newList.setHasFixedSize(true);
        this.binding.newList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.newList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.favList.setHasFixedSize(true);
        this.binding.favList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.favList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.trailerList.setHasFixedSize(true);
        this.binding.trailerList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.trailerList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.popularList.setHasFixedSize(true);
        this.binding.popularList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.popularList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.historyList.setHasFixedSize(true);
        this.binding.historyList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.historyList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.episodesList.setHasFixedSize(true);
        this.binding.episodesList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.episodesList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.seriesList.setHasFixedSize(true);
        this.binding.seriesList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.seriesList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.topList.setHasFixedSize(true);
        this.binding.topList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        this.binding.topList
                .addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        // Inflated with the NavigationView as parent only for its layout parameters; addHeaderView
        // is what adds it to the drawer.
        this.drawerHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_drawer_header, this.binding.navigationView, false, null);
        NavigationView navigationView = this.binding.navigationView;
        View view = this.drawerHeaderBinding.getRoot();
        NavigationMenuPresenter navigationMenuPresenter = null;
        NavigationMenuPresenter presenter = navigationMenuPresenter;
        navigationView.addHeaderView(view);
        // The NavigationView's first child has its left, top and right padding set to zero, while
        // its bottom padding is kept.
        View inflate = navigationView.getChildAt(0);
        inflate.setPadding(0, 0, 0, inflate.getPaddingBottom());
        // Scoped to this fragment, so the same instances survive view rebuilds. The second
        // MoviesListViewModel lookup at 499 returns the instance already created at 495.
        this.settingsViewModel = new ViewModelProvider(this, this.viewModelFactory).get(SettingsViewModel.class);
        this.settingsViewModel.fetchSettings();
        this.settingsViewModel.fetchStatus();
        this.moviesListViewModel = new ViewModelProvider(this, this.viewModelFactory).get(MoviesListViewModel.class);
        this.streamingGenresViewModel = new ViewModelProvider(this, this.viewModelFactory).get(StreamingGenresViewModel.class);
        this.homeViewModel = new ViewModelProvider(this, this.viewModelFactory).get(HomeViewModel.class);
        this.loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        this.moviesListViewModel = new ViewModelProvider(this, this.viewModelFactory).get(MoviesListViewModel.class);
        this.genresViewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        CastersViewModel castersViewModel = new ViewModelProvider(this, this.viewModelFactory).get(CastersViewModel.class);
        // Two separate observers react to the same settings data. Both are bound to the view
        // lifecycle owner.
        this.settingsViewModel.settingsData.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 0));
        this.settingsViewModel.settingsData.observe(getViewLifecycleOwner(), new HomeContentObserver(this, 0));
        setHasOptionsMenu(true);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.navHeader.toolbar, this.binding.appBar);
        AppUtils.loadLogo(requireActivity(), this.binding.navHeader.logoView);
        // Listens to scroll changes of the content through the view tree observer rather than to
        // the scroll view itself.
        this.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this));
        this.appContext.getSettings();
        // Applies the videos flag once here. loadHomeContent applies the same rule again and also
        // decides the row's adapter.
        if (this.appContext.getSettings().getVideosEnabled() == 1) {
            this.binding.suggestionList.setVisibility(View.VISIBLE);
            this.binding.similarLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.suggestionList.setVisibility(View.GONE);
            this.binding.similarLayout.setVisibility(View.GONE);
        }
        // Starts in the loading state: content hidden, loading bar shown, until loadHomeContent's
        // showLoader branch reverses it.
        this.binding.scrollView.setVisibility(View.GONE);
        this.binding.loadingBar.setVisibility(View.VISIBLE);
        // All row adapters are new for each view, so a rebuilt view starts from empty adapters and
        // is filled again by the observers that loadHomeContent registers.
        this.headerAdapter = new HeaderAdapter();
        this.actorAdapter = new AnimeDownloadHandler();
        this.directorAdapter = new CastQueueManager();
        this.episodeAdapter = new PinnedAdapter();
        this.tagAdapter = new MovieAdapter();
        this.rankingAdapter = new ChannelAdapter(this.adsRepository, this.apiService);
        this.genreAdapter = new MovieListAdapter2();
        this.mergedAdapter = new AnimeEpisodeHandler();
        this.animeEpisodeHandler = this.mergedAdapter;
        this.liveAdapter = new TypedMediaAdapter();
        this.featuredAdapter = new ContentAdapter();
        this.trendingAdapter = new MediaListAdapter2();
        this.seriesAdapter = new PosterAdapter();
        this.recentAdapter = new app.dialogs.MovieAdapter();
        this.favoriteAdapter = new MediaListAdapter();
        this.historyAdapter = new MediaAdapter();
        this.countryAdapter = new TopTenAdapter();
        // The continue-watching and episodes adapters share the activity and the same ad,
        // repository, preference, settings and token objects. Their other names point to the same
        // instances.
        this.movieAdapter = new CastController(requireActivity(), this.adConfig, this.adsRepository, this.appPrefs, this.appContext, this.networkSettings);
        this.continueWatchingAdapter = this.movieAdapter;
        this.ratingAdapter = new EpisodesAdapter(requireActivity(), this.adConfig, this.adsRepository, this.appPrefs, this.appContext, this.networkSettings);
        this.castersAdapter = new CastersAdapter(requireActivity());
        this.videoAdapter = new VideoAdapter();
        this.showLoader = false;
        // The AdMob path needs three things: the f_2.f check on appPrefs not equal to 1, the AdMob
        // native flag at 1 and a unit id. Failing any of them falls through to the MAX test. For
        // example, AdMob on without a unit id and MAX on leads to the MAX path.
        if (androidx.activity.f_2.f(this.appPrefs) != 1 && this.appContext.getSettings().getAdmobNativeEnabled() == 1 && this.appContext.getSettings().getAdmobNativeUnitId() != null) {
            AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), this.appContext.getSettings().getAdmobNativeUnitId());
            builder.forNativeAd(new d1_2(this, 6));
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            // Starts the load with an empty AdRequest and shows the info layout before any ad has
            // arrived.
            AdLoader adLoader = builder.withAdListener(new HomeAdListener()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
            this.binding.infoLayout.setVisibility(View.VISIBLE);
        } else if (androidx.activity.f_2.f(this.appPrefs) != 1 && this.appContext.getSettings().getMaxNativeEnabled() == 1) {
            if (this.appContext.getSettings().getMaxNativeUnitId() != null) {
                this.nativeAdLoader = new MaxNativeAdLoader(this.appContext.getSettings().getMaxNativeUnitId(), requireActivity());
                this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
                this.nativeAdLoader.loadAd();
            }
            this.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.infoLayout.setVisibility(View.GONE);
        }
        // Registers the toggle on the drawer and syncs its indicator state
        ActionBarDrawerToggle drawerToggle = new HomeDrawerToggle(requireActivity(), this.binding.drawerLayout, this.binding.navHeader.toolbar);
        DrawerLayout drawerLayout = this.binding.drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.addDrawerListener(drawerToggle);
        }
        drawerToggle.syncState();
        DrawerLayout toggleDrawer = drawerLayout;
        View drawerView = this.binding.navigationView;
        // The arrow drawable is set to 1 when the navigation view is open and to 0 when it is
        // closed, so it matches the drawer's current state.
        drawerToggle.getDrawerArrowDrawable().setProgress((drawerView != null ? toggleDrawer.isDrawerOpen(drawerView) : false) ? 1.0f : 0.0f);
        View startDrawer = this.binding.navigationView;
        // The toolbar's navigation description announces the action available now: close when the
        // drawer is open, open otherwise.
        int descriptionRes = (startDrawer != null ? toggleDrawer.isDrawerOpen(startDrawer) : false) ? R.string.navigation_drawer_close : R.string.navigation_drawer_open;
        boolean warned = !drawerToggle.isDrawerIndicatorEnabled();
        androidx.appcompat.widget.Toolbar delegate = this.binding.navHeader.toolbar;
        // A warning is logged only when the drawer indicator is enabled and the toolbar has no
        // navigation icon, since the toggle has nothing to draw on.
        if (!warned && delegate.getNavigationIcon() == null) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            warned = true;
        }
        delegate.setNavigationContentDescription(descriptionRes);
        this.binding.navigationView.setNavigationItemSelectedListener(new h0_2(this, 8));
        this.binding.notificationIcon.setOnClickListener(new HomeSectionClickListener(this, 0));
        this.binding.logoImage.setOnClickListener(new AnimeEpisodesLogoutClickListener(this, 0));
        this.binding.fabIcon.setOnClickListener(new StreamingSectionClickListener(this, 0));
        this.binding.avatarIcon.setOnClickListener(new TopTeenClickListener(this, 0));
        this.binding.posterImage.setOnClickListener(new RecommendedClickListener(this, 0));
        this.binding.thumbnailImage.setOnClickListener(new HomeClickListener(this, 0));
        this.binding.avatarImage.setOnClickListener(new HomeMenuClickListener(this, 0));
        this.binding.closeIcon.setOnClickListener(new HomeSectionClickListener(this, 1));
        this.binding.detailImage.setOnClickListener(new SeriesSectionClickListener(this, 1));
        this.binding.coverImage.setOnClickListener(new MovieSectionClickListener(this, 1));
        this.binding.bannerImage.setOnClickListener(new SeriesSectionClickListener(this, 0));
        this.binding.headerImage.setOnClickListener(new MovieSectionClickListener(this, 0));
        this.binding.backgroundImage.setOnClickListener(new AnimeSectionLogoutClickListener(this, 0));
        // Opens the downloads screen as a new activity started from this fragment.
        this.binding.downloadLayout.setOnClickListener(v -> startActivity(new android.content.Intent(requireActivity(), com.selnodex.ui.downloadmanager.ui.main.DownloadsActivity.class)));
        // The indicator follows item inserts and removals in the pager through this observer.
        // onDestroyView unregisters the same observer from the same adapter before the binding is
        // dropped.
        this.mergedAdapter.registerAdapterDataObserver(this.binding.pageIndicator.getAdapterDataObserver());
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService("connectivity");
        NetworkInfo networkInfo;
        // Counts as connected only when a connectivity service exists, there is an active network,
        // and that network reports connected, connected-or-connecting and available.
        boolean isConnected = connectivityManager != null
                && (networkInfo = connectivityManager.getActiveNetworkInfo()) != null
                && networkInfo.isConnected()
                && networkInfo.isConnectedOrConnecting()
                && networkInfo.isAvailable();
        if (isConnected) {
            loadHomeContent();
        }
        this.binding.swipeRefresh.setOnRefreshListener(new n0_2(this, 5));
        this.binding.swipeRefresh.setColorSchemeColors(
                androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        );
        // Builds a Google sign-in client that requests the user's email, then stores it under both
        // field names so that code reading either one gets the same client.
        this.googleSignInClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
        );
        this.signInClient = this.googleSignInClient;
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Releases the AdMob native ad when the fragment itself is destroyed, not when only its
        // view is.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // The binding is still set at this point because it is nulled last. That order lets the
        // indicator observer be unregistered first.
        super.onDestroyView();
        this.mergedAdapter.unregisterAdapterDataObserver(this.binding.pageIndicator.getAdapterDataObserver());
        // Setting the adapters to null detaches them from these lists before the binding is
        // released.
        this.binding.mainList.setAdapter(null);
        this.binding.trailerList.setAdapter(null);
        this.binding.newList.setAdapter(null);
        this.binding.favList.setAdapter(null);
        this.binding.popularList.setAdapter(null);
        this.binding.historyList.setAdapter(null);
        this.binding.seriesList.setAdapter(null);
        this.binding.topList.setAdapter(null);
        this.binding.episodesList.setAdapter(null);
        this.binding.toolbarLayout.removeAllViews();
        this.binding.scrollView.removeAllViews();
        // The loaded MAX ad is destroyed before its loader, and both references are cleared.
        if (this.nativeAdLoader != null) {
            if (this.maxAd != null) {
                this.nativeAdLoader.destroy(this.maxAd);
                this.maxAd = null;
            }
            this.nativeAdLoader.destroy();
            this.nativeAdLoader = null;
        }
        // From here on any code that reads binding or drawerHeaderBinding must not run until
        // onCreateView creates them again.
        this.binding = null;
        this.drawerHeaderBinding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after the view exists, so binding is set. The navigation view's checked item is
        // reset on every resume.
        this.binding.navigationView.setCheckedItem(0);
    }
}
