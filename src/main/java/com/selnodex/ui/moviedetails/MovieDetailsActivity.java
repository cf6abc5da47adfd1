/*
 * Shows one movie and routes what the user does with it. onCreate reads the movie from the intent
 * and asks the view model for the full record by id. onMovieLoaded then fills the views, gives
 * each button its listener, and starts the favourite, resume and related loads. Play goes from
 * startStream to openLink, which picks an embed page, a resolver answered by StreamCallback, a
 * cast session, the player sheet or the built-in player through MediaLauncher. Ad-gated actions
 * pass a Runnable through showSubscribeSheet and showRewarded to a per-call listener that runs it
 * once on reward. The requests share disposables, which onDestroy clears along with both
 * countdowns.
 */
package com.selnodex.ui.moviedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selnodex.R;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MovieDetailsBinding;
import app.dialogs.ActionClickListener3;
import app.dialogs.ActionClickListener6;
import app.dialogs.ClickDispatcher;
import app.dialogs.ClickHandler;
import app.dialogs.DetailsClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.NavigationClickListener;
import app.dialogs.StreamOptionClickListener2;
import app.dialogs.SwitchClickListener;
import app.lanmezo.listeners.RelatedsAdapter;
import app.managers.ProfilePreferences;
import app.observers.ObserverDispatcher;
import app.stream.ActionClickListener2;
import app.trailer.TrailerHost;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import app.ui.listeners.ViewClickHandler;
import com.applovin.exoplayer2.a.h0_2;
import commentlist.CommentsAdapter;
import core.AppContext;
import details.MovieDetailsObserver;
import genres.GenreItem;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import observers.DispatchObserver;
import playback.FavoriteResult;
import quality.QualityOption;
import repository.ApiService;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * A movie's screen, opened with the movie under the extra "movie". The full movie is loaded by id
 * and bound by {@link MovieDetailsObserver} (kind 1) into {@link #onMovieLoaded}: artwork, title,
 * overview, the action buttons (each wired to the dispatcher case that handles it), the resume
 * bar, the favourite state and the related titles.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    public static int CLASS_INIT;
    public static int INIT_FLAG;
    public static int REQUEST_CODE;
    public static int SCREEN_TYPE;

    /** Injected. */
    public ViewModelProvider.Factory viewModelFactory;
    public AppContext settingsManager;
    public AppContext settings;
    /**
     * Its stored access token decides, in loadFavorite, whether the favourite state comes from the
     * account.
     */
    public ProfilePreferences authManager;
    /** The account store whose subscription unlocks premium downloads. */
    public ProfilePreferences sharedPreferences;
    public SharedPreferences prefs;
    public ApiService apiService;
    /**
     * Serves the resume point, the online favourite check and the related titles; its code() goes
     * along with the related request.
     */
    public ApiService mediaRepository;
    /**
     * Only its favoriteDao is read here, for the local favourite lookup.
     */
    public ApiService favoriteRepository;

    public MovieDetailsBinding binding;
    /** The same binding, as the resume bar's click reaches the play button. */
    public MovieDetailsBinding bindingHolder;
    public androidx.core.widget.NestedScrollView nestedScrollView;
    public MovieDetailViewModel viewModel;
    public CommentsAdapter commentsAdapter;
    public RelatedsAdapter relatedsAdapter;
    /**
     * Starts as the intent's movie and is replaced by the full record in onMovieLoaded. Listeners
     * receive the loaded object itself, not this field.
     */
    public Movie movie;
    /**
     * Mirrors the favourite icon. It is set by the local lookup and reverted by the favourite
     * observers when an account call fails.
     */
    public boolean isFavorite;
    /**
     * Computed once in onCreate; it is not refreshed when the network changes later.
     */
    public boolean vpnActive;
    /**
     * Read again on each resume and again inside openLink, so a session connected since the last
     * resume is still used.
     */
    public CastSession castSession;
    /**
     * Non-null after the first introduction, which turns later onCastAvailable calls into no-ops.
     */
    public IntroductoryOverlay introductoryOverlay;
    /** Introduces the cast button on cast state changes (n0_2.onCastStateChanged). */
    public final CastStateListener castStateListener = new com.applovin.exoplayer2.callbacks.n0_2(this, 0);
    /**
     * Each resolvable link replaces the resolver held here, keeping the latest one referenced
     * while it works.
     */
    public CastStreamHelper linkResolver;
    /** The rewarded ad that unlocks a stream, and the one that unlocks a download. */
    public RewardedUnlock adHandler;
    public RewardedUnlock downloadHelper;
    /** The web-page countdowns that unlock a stream and a download. */
    public CountDownTimer countDownTimer;
    public CountDownTimer webViewTimer;
    /**
     * Set on WebviewCountDown's first tick so the ad page loads once per countdown. onFinish
     * clears it so the next countdown loads the page again.
     */
    public boolean webViewLoaded;
    /**
     * Receives the account's isMovieFavorite answer, which loadFavorite has DispatchObserver kind
     * 9 observe.
     */
    public final MutableLiveData<FavoriteResult> favoriteData = new MutableLiveData<>();
    /**
     * Holds the favourite and related requests. Clearing it in onDestroy disposes them, so their
     * results stop reaching the views.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates movie_details and sets it as the content in one step; binding and bindingHolder
        // then name the same object.
        binding = DataBindingUtil.setContentView(this, R.layout.movie_details);
        bindingHolder = binding;
        nestedScrollView = binding.scrollView;
        // viewModelFactory must already be injected here, since ViewModelProvider builds
        // MovieDetailViewModel with it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // Two separate unlockers built from the same settings, one for streams and one for
        // downloads, so their ad states stay apart.
        adHandler = new RewardedUnlock(this, settingsManager);
        downloadHelper = new RewardedUnlock(this, settingsManager);
        vpnActive = isVpnActive(this);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), binding.mediaRouteButton);
        binding.backButton.setOnClickListener(new ViewClickHandler(this, 6));
        // The content stays hidden behind the spinner until onMovieLoaded swaps them, so no button
        // can be pressed before it has a listener.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);

        movie = getIntent().getParcelableExtra("movie");
        // A missing movie or id ends the screen before Integer.parseInt meets a null. An id such
        // as "603" parses to 603, while any id that is not a decimal integer would throw there.
        if (movie == null || movie.getId() == null) {
            finish();
            return;
        }
        viewModel.movieDetails.observe(this, new MovieDetailsObserver(this, 1));
        viewModel.loadDetails(Integer.parseInt(movie.getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session and the cast state listener are set up on each resume, and the listener is
        // removed in onPause, so it is registered only while the screen is in front.
        castSession = MediaLauncher.castSession(this);
        CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, mirroring the add after super.onResume.
        CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        // Cancelling stops a pending onFinish from dismissing a dialog or starting a stream after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (webViewTimer != null) {
            webViewTimer.cancel();
        }
    }

    /** Binds the loaded movie and wires the buttons. */
    public void onMovieLoaded(Movie loaded) {
        // Later reads of the field, such as by the dispatchers, now see the full record.
        this.movie = loaded;
        binding.titleText.setText(loaded.getTitle() != null ? loaded.getTitle() : loaded.getName());
        // Builds a line such as "2019 • Action • Drama • 7.4": the date, each genre, then the
        // vote. A separator goes in only when something precedes it, so a movie with no date and
        // no genres shows just "7.4".
        StringBuilder info = new StringBuilder();
        if (loaded.getReleaseDate() != null) {
            info.append(loaded.getReleaseDate());
        }
        if (loaded.getGenres() != null) {
            for (GenreItem genre : loaded.getGenres()) {
                info.append(info.length() > 0 ? " \u2022 " : "").append(genre.getName());
            }
        }
        // Locale.US keeps a dot as the decimal mark on every device, so 7.42 prints as "7.4" and
        // never "7,4".
        info.append(info.length() > 0 ? " \u2022 " : "").append(String.format(java.util.Locale.US, "%.1f", loaded.getVoteAverage()));
        binding.infoText.setText(info);
        binding.overviewText.setText(loaded.getOverview());
        // Only a premium value of exactly 1 shows the badge.
        binding.premiumBadge.setVisibility(loaded.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(this, binding.posterImage, loaded.getPosterPath());
        AppUtils.loadImage(this, binding.backdropImage, loaded.getBackdropPath());

        // Each listener receives loaded as an argument, so it keeps this movie even if a later
        // load replaces the field.
        binding.playButton.setOnClickListener(new ClickHandler(8, this, loaded));
        binding.trailerButton.setOnClickListener(new ActionClickListener2(5, this, loaded));
        binding.favoriteButton.setOnClickListener(new SwitchClickListener(8, this, loaded));
        binding.downloadButton.setOnClickListener(new DetailsClickListener(6, this, loaded));
        binding.shareButton.setOnClickListener(new ActionClickListener3(6, this, loaded));
        binding.reviewButton.setOnClickListener(new ActionClickListener6(7, this, loaded));
        binding.commentsButton.setOnClickListener(new ClickDispatcher(7, this, loaded));
        binding.reportButton.setOnClickListener(new app.listeners.MultiActionClickListener(7, this, loaded));
        binding.resumeLayout.setOnClickListener(new NavigationClickListener(this, 5));
        // With downloads off, only the icon changes; the download button keeps its listener.
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }

        // The favourite, resume and related loads start independently, and each updates its own
        // views when it answers.
        loadFavorite(loaded);
        // The resume point of this device's last viewing (ObserverDispatcher kind 3).
        mediaRepository.observeResume(Integer.parseInt(loaded.getId())).observe(this, new ObserverDispatcher(this, 3));
        loadRelated(loaded);

        // Subscribers get no ads; everyone else gets the screen's interstitial and a ready
        // rewarded ad for the unlock buttons.
        if (androidx.activity.f_2.f(authManager) == 1) {
            adHandler.release();
        } else {
            // Only the stream unlocker is loaded here; the download unlocker is loaded when its
            // sheet opens in showRewardedForDownload.
            adHandler.load();
            AppUtils.showAds(settingsManager, this, binding, null, null, null);
        }
        // Swapped last, so the spinner stays until every view and listener above is set.
        binding.progressBar.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    /** The favourite icon: from the account when favourites are online, else from the local list. */
    public void loadFavorite(Movie loaded) {
        // The account path needs both the online setting at 1 and a stored access token. Without a
        // token, the local list is used even when online favourites are on.
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getAuth().getAccessToken() != null) {
            // Each call adds another observer. LiveData removes them all when the activity's
            // lifecycle is destroyed.
            favoriteData.observe(this, new DispatchObserver(this, 9));
            // Errors are only logged, so the icon keeps its layout state.
            disposables.add(mediaRepository.api.isMovieFavorite(loaded.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoriteData::setValue, th -> timber.log.Timber.i("In onError()%s", th.getMessage())));
        } else {
            // The id is parsed before the callable, on the calling thread. Only the DAO query runs
            // on the io scheduler.
            int id = Integer.parseInt(loaded.getId());
            disposables.add(io.reactivex.Single.fromCallable(() -> favoriteRepository.favoriteDao.hasFavorite(id))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(found -> {
                        isFavorite = found;
                        // The result comes back on the main thread before it touches the button,
                        // which views require.
                        binding.favoriteButton.setImageResource(found ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    }, th -> timber.log.Timber.i("In onError()%s", th.getMessage())));
        }
    }

    /** The titles related to this one, in a horizontal row. */
    public void loadRelated(Movie loaded) {
        // A fresh adapter per call. movies is set before attaching it, so the first bind already
        // sees it.
        relatedsAdapter = new RelatedsAdapter();
        relatedsAdapter.movies = true;
        binding.relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedList.addItemDecoration(new SpacingDecoration(1, AppUtils.spacingPx(this, 0)));
        // Turning off nested scrolling lets the outer NestedScrollView keep control of vertical
        // scrolling over the row.
        binding.relatedList.setNestedScrollingEnabled(false);
        binding.relatedList.setAdapter(relatedsAdapter);
        disposables.add(mediaRepository.api.getMediaRelated(Integer.parseInt(loaded.getId()), mediaRepository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The whole list is swapped and notifyDataSetChanged redraws every row, since
                    // there is no item-level diff.
                    relatedsAdapter.items = response.getRelateds();
                    relatedsAdapter.notifyDataSetChanged();
                }, th -> timber.log.Timber.i("In onError()%s", th.getMessage())));
    }

    /**
     * Play: one server plays (or resolves) at once, several are offered in a chooser. Embed links
     * open the embed page; links on supported hosts are resolved into qualities first.
     */
    public void startStream(Movie media) {
        List<EpisodeItem> links = media.getVideos();
        // Null or empty links show the no-stream dialog, and nothing plays.
        if (links == null || links.isEmpty()) {
            app.ui.DialogHelper.showNoStream(this);
            return;
        }
        // A single link skips the chooser and plays at index 0.
        if (links.size() == 1) {
            openLink(media, 0);
            return;
        }
        // Rows come from linkNames, for example "Server1 - 1080p". The tapped row's position
        // indexes the same list, so openLink gets the matching link.
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_quality))
                .setCancelable(true)
                .setItems(MediaLauncher.linkNames(links), (dialog, which) -> openLink(media, which))
                .show();
    }

    /** Plays the movie's link at index, by the route its kind asks for. */
    public void openLink(Movie media, int index) {
        // index must be a valid position in getVideos(); get throws otherwise.
        EpisodeItem link = media.getVideos().get(index);
        // Headers go in before any route, so the player, resolver and cast all use this link's
        // values. A link without them clears the previous link's values.
        MediaLauncher.applyHeaders(link);
        castSession = MediaLauncher.castSession(this);
        // The checks run in a fixed order: embed first, then supported or resolvable hosts, then a
        // connected session, then the chooser setting, then direct play. For example, a plain link
        // with no session and player chooser 1 opens the sheet.
        if (link.getEmbed() == 1) {
            MediaLauncher.openEmbed(this, link.getLink());
        } else if (link.getSupportedHosts() == 1 || link.getResolvable() == 1) {
            linkResolver = new CastStreamHelper(this);
            // The base URL is static on the resolver class and is set before resolve, so the
            // resolver works against the current AppConfig value.
            CastStreamHelper.baseUrl = AppConfig.baseUrl;
            // StreamCallback keeps the movie and index so the resolved qualities can be tied back
            // to this exact link.
            linkResolver.listener = new StreamCallback(this, media, index);
            linkResolver.resolve(link.getLink());
        } else if (castSession != null) {
            castMovie(media, link.getLink());
        } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
            showPlayers(index, media, link, link.getLink());
        } else {
            playMovie(index, media, link, link.getLink());
        }
    }

    /** The sheet of players for url; the built-in one plays through playMovie. */
    public void showPlayers(int index, Movie media, EpisodeItem link, String url) {
        // A one-slot array lets the lambdas refer to the sheet, which exists only after
        // playerSheet returns. They read sheet[0] only when tapped, and by then it is set.
        Dialog[] sheet = new Dialog[1];
        // Null VLC and web-cast listeners keep MediaLauncher's default rows. The MX row goes
        // through the dialog's MultiActionClickListener, and the built-in row through playMovie
        // with this link's server.
        sheet[0] = MediaLauncher.playerSheet(this, media, url, null,
                v -> new app.player.dialog.MultiActionClickListener(this, url, media, sheet[0], 4).onClick(v),
                v -> {
                    playMovie(index, media, link, url);
                    sheet[0].dismiss();
                }, null);
    }

    /** The built-in player on url. */
    public void playMovie(int index, Movie media, EpisodeItem link, String url) {
        MediaLauncher.applyHeaders(link);
        // server is null when link is null, and the type passed is "0" in every call from this
        // method.
        MediaLauncher.play(this, media, url, link == null ? null : link.getServer(), "0");
    }

    /** The built-in player on url, through the link chosen by position (player option 1). */
    public void playEpisode(int index, Movie media, EpisodeItem link, String url) {
        // The same choice as openLink's last two branches, but with no cast or resolution step.
        if (settingsManager.getSettings().getPlayerChooser() == 1) {
            showPlayers(index, media, link, url);
        } else {
            playMovie(index, media, link, url);
        }
    }

    /** Sends url to the connected receiver. */
    public void castMovie(Movie media, String url) {
        // Uses the stored session first and otherwise looks one up again. With neither,
        // MediaLauncher.cast shows its no-device toast.
        MediaLauncher.cast(this, castSession != null ? castSession : MediaLauncher.castSession(this), media, url);
    }

    /** A cast device appeared: the cast button is introduced once. */
    public void onCastAvailable() {
        if (introductoryOverlay != null) {
            return;
        }
        introductoryOverlay = new IntroductoryOverlay.Builder(this, binding.mediaRouteButton)
                .setTitleText(getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary).setSingleTime()
                .setOnOverlayDismissedListener(new h0_2(this, 0)).build();
        introductoryOverlay.show();
    }

    /** The "watch an ad to play" sheet; the reward starts the stream. */
    public void showAdsToUnlock(Movie media, boolean forStream) {
        // The reward calls startStream, which again chooses between a chooser and a single link.
        showSubscribeSheet(() -> startStream(media));
    }

    /** The "watch an ad to download" sheet; the reward opens the download links. */
    public void showRewardedForDownload(Movie media, boolean forStream) {
        // The download ad starts loading when the sheet opens, before the user decides, so it has
        // the sheet's time to get ready.
        downloadHelper.load();
        showSubscribeSheet(() -> startDownload(media));
    }

    private void showSubscribeSheet(Runnable onReward) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            // The sheet closes before the ad starts; onReward runs later, from the ad's reward
            // callback.
            dialog.dismiss();
            showRewarded(onReward);
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(8, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 6));
        dialog.show();
        // Attributes are applied after show, once the window exists, so the bottom gravity and
        // full size set above take effect on the visible sheet.
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The rewarded ad of the network the settings name (rewarded_ad_network, compared with the
     * network names as the other screens' dispatches compare them); its reward runs onReward.
     */
    public void showRewarded(Runnable onReward) {
        app.settings.SettingsResponse s = settingsManager.getSettings();
        // The setting is compared with string resources. A value matching none of them, or null,
        // falls through to adHandler.
        String network = s.getRewardedAdNetwork();
        // A new listener per call, so its rewarded flag starts false for every ad run.
        RewardedAdListener listener = new RewardedAdListener(onReward);
        if (getString(R.string.applovin).equals(network)) {
            // The listener is set before loadAd, because onAdLoaded, which shows the ad, must
            // reach it.
            listener.maxRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(s.getApplovinRewardUnitId(), this);
            listener.maxRewardedAd.setListener(listener);
            listener.maxRewardedAd.loadAd();
        } else if (getString(R.string.vungle).equals(network)) {
            com.vungle.warren.Vungle.loadAd(s.getVungleRewardPlacement(), listener);
        } else if (getString(R.string.ironsource).equals(network)) {
            com.ironsource.mediationsdk.IronSource.showRewardedVideo(s.getIronsourceRewardPlacement());
            com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(listener);
        } else if (getString(R.string.unityads).equals(network)) {
            com.unity3d.ads.UnityAds.load(s.getUnityRewardPlacement(), listener);
        } else if (getString(R.string.facebook).equals(network)) {
            // An interstitial stands in here, and its dismissal triggers the reward.
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, s.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        } else if (getString(R.string.appodeal).equals(network)) {
            com.appodeal.ads.Appodeal.show(this, 128);
            com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(listener);
        } else {
            // released is cleared first, because onMovieLoaded calls release for subscribers.
            adHandler.released = false;
            adHandler.show(onReward);
        }
    }

    /** The listener of the rewarded ad of each network but AdMob: the reward runs onReward once. */
    public final class RewardedAdListener implements com.applovin.mediation.MaxRewardedAdListener,
            com.vungle.warren.LoadAdCallback, com.vungle.warren.PlayAdCallback,
            com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener, com.unity3d.ads.IUnityAdsLoadListener,
            com.unity3d.ads.IUnityAdsShowListener, com.facebook.ads.InterstitialAdListener,
            com.appodeal.ads.RewardedVideoCallbacks {
        public final Runnable onReward;
        public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
        /**
         * Guards reward, so onReward runs at most once per listener even if a network reports the
         * reward through more than one callback.
         */
        public boolean rewarded;

        public RewardedAdListener(Runnable onReward) {
            this.onReward = onReward;
        }

        private void reward() {
            if (!rewarded) {
                rewarded = true;
                onReward.run();
            }
        }

        /**
         * Load callbacks show the ad they just loaded, and reward callbacks go through reward.
         * Failure callbacks do nothing, so a failed ad never runs onReward.
         */
        @Override public void onAdLoaded(com.applovin.mediation.MaxAd ad) { maxRewardedAd.showAd(); }
        @Override public void onUserRewarded(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxReward r) { reward(); }
        @Override public void onRewardedVideoStarted(com.applovin.mediation.MaxAd ad) { }
        @Override public void onRewardedVideoCompleted(com.applovin.mediation.MaxAd ad) { }
        @Override public void onAdDisplayed(com.applovin.mediation.MaxAd ad) { }
        @Override public void onAdHidden(com.applovin.mediation.MaxAd ad) { }
        @Override public void onAdClicked(com.applovin.mediation.MaxAd ad) { }
        @Override public void onAdLoadFailed(String unit, com.applovin.mediation.MaxError e) { }
        @Override public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError e) { }
        /**
         * Plays the loaded placement with default settings and this listener as the play callback,
         * whose onAdRewarded then rewards.
         */
        @Override public void onAdLoad(String id) { com.vungle.warren.Vungle.playAd(id, new com.vungle.warren.AdConfig(), this); }
        @Override public void onAdRewarded(String id) { reward(); }
        @Override public void onError(String id, com.vungle.warren.error.VungleException e) { }
        @Override public void creativeId(String id) { }
        @Override public void onAdStart(String id) { }
        @Override public void onAdEnd(String id, boolean completed, boolean clicked) { }
        @Override public void onAdEnd(String id) { }
        @Override public void onAdClick(String id) { }
        @Override public void onAdLeftApplication(String id) { }
        @Override public void onAdViewed(String id) { }
        @Override public void onAdRewarded(com.ironsource.mediationsdk.model.Placement p, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) { reward(); }
        @Override public void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) { }
        @Override public void onAdUnavailable() { }
        @Override public void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) { }
        @Override public void onAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError e, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) { }
        @Override public void onAdClicked(com.ironsource.mediationsdk.model.Placement p, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) { }
        @Override public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) { }
        /**
         * Shows through the outer activity, with this listener receiving the show callbacks.
         */
        @Override public void onUnityAdsAdLoaded(String id) { com.unity3d.ads.UnityAds.show(MovieDetailsActivity.this, id, this); }
        @Override public void onUnityAdsFailedToLoad(String id, com.unity3d.ads.UnityAds.UnityAdsLoadError e, String m) { }
        /**
         * Every completion state reaches reward, since the state argument is not checked.
         */
        @Override public void onUnityAdsShowComplete(String id, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState s) { reward(); }
        @Override public void onUnityAdsShowFailure(String id, com.unity3d.ads.UnityAds.UnityAdsShowError e, String m) { }
        @Override public void onUnityAdsShowStart(String id) { }
        @Override public void onUnityAdsShowClick(String id) { }
        @Override public void onAdLoaded(com.facebook.ads.Ad ad) { ((com.facebook.ads.InterstitialAd) ad).show(); }
        /**
         * The interstitial's dismissal counts as the reward.
         */
        @Override public void onInterstitialDismissed(com.facebook.ads.Ad ad) { reward(); }
        @Override public void onInterstitialDisplayed(com.facebook.ads.Ad ad) { }
        @Override public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError e) { }
        @Override public void onAdClicked(com.facebook.ads.Ad ad) { }
        @Override public void onLoggingImpression(com.facebook.ads.Ad ad) { }
        @Override public void onRewardedVideoFinished(double amount, String name) { reward(); }
        @Override public void onRewardedVideoLoaded(boolean precache) { }
        @Override public void onRewardedVideoFailedToLoad() { }
        @Override public void onRewardedVideoShown() { }
        @Override public void onRewardedVideoShowFailed() { }
        @Override public void onRewardedVideoClosed(boolean finished) { }
        @Override public void onRewardedVideoExpired() { }
        @Override public void onRewardedVideoClicked() { }
    }

    /**
     * The movie's download links (its separate download list, or its stream links), each with
     * its download choices (TrailerHost rows, ActionClickListener6 kind 9).
     */
    public void startDownload(Movie media) {
        // Setting 1 uses the separate download list; any other value reuses the stream links.
        List<EpisodeItem> links = settingsManager.getSettings().getSeparateDownloadLinks() == 1 ? media.getDownloads() : media.getVideos();
        if (links == null || links.isEmpty()) {
            app.ui.DialogHelper.showDownloadMessage(this, getString(R.string.about_no_stream_download));
            return;
        }
        // A code-built list is the dialog's whole body. TrailerHost gets the movie, repository and
        // links it needs to build each row.
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        TrailerHost host = new TrailerHost(this, settingsManager, media, mediaRepository, links);
        list.setAdapter(host);
        // Only a close button is given; every action happens inside the rows.
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.label_download))
                .setView(list)
                .setNegativeButton(R.string.label_close, null)
                .show();
    }

    /** Whether the device routes traffic through a VPN. */
    public static boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, the answer is false.
        if (manager == null) {
            return false;
        }
        // Only the active network is checked. No active network or no capabilities gives false,
        // and a VPN transport on it gives true.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Qualities of a resolved movie link: several are offered (StreamOptionClickListener2 kind
     * 1), one plays (or is cast) at once.
     */
    public static final class StreamCallback implements CastStreamHelper.ClickOwner {
        public final MovieDetailsActivity activity;
        public final Movie movie;
        public final int index;

        public StreamCallback(MovieDetailsActivity activity, Movie movie, int index) {
            this.activity = activity;
            this.movie = movie;
            this.index = index;
        }

        @Override
        public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
            // Null or empty qualities count as a failure and show the error toast.
            if (qualities == null || qualities.isEmpty()) {
                onError();
                return;
            }
            // The link is read again by the stored index, so the movie's video list must not have
            // changed since openLink.
            EpisodeItem link = movie.getVideos().get(index);
            // The resolver's multiple flag decides the chooser. A single quality is cast when a
            // session is connected, else played through playMovie with the original link's
            // headers.
            if (multiple) {
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    // Rows show each quality's label, and StreamOptionClickListener2 gets the same
                    // list to map the tapped row back.
                    names[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setTitle(activity.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, new StreamOptionClickListener2(this, movie, qualities, index, link))
                        .show();
            } else if (MediaLauncher.castSession(activity) != null) {
                activity.castMovie(movie, qualities.get(0).url);
            } else {
                activity.playMovie(index, movie, link, qualities.get(0).url);
            }
        }

        @Override
        public void onError() {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** The account's answer to adding the movie to favourites. */
    public static final class FavoriteAddedObserver implements Observer<FavoriteResult> {
        public final MovieDetailsActivity activity;
        public final Movie movie;

        public FavoriteAddedObserver(MovieDetailsActivity activity, Movie movie) {
            this.activity = activity;
            this.movie = movie;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(FavoriteResult result) {
            // The title is appended straight after the resource string, with no space added here.
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + movie.getTitle(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            // On failure, the flag and icon go back to not-favourite.
            activity.isFavorite = false;
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The account's answer to taking the movie off favourites. */
    public static final class FavoriteRemovedObserver implements Observer<FavoriteResult> {
        public final MovieDetailsActivity activity;

        public FavoriteRemovedObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(FavoriteResult result) {
            Toast.makeText(activity, R.string.removed_mylist, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            // On failure, the flag and icon go back to favourite.
            activity.isFavorite = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The ad page shown before a stream (the settings' web-view ad): it loads on the first tick,
     * and after ten seconds the stream starts.
     */
    public static final class WebviewCountDown extends CountDownTimer {
        public final MovieDetailsActivity activity;
        public final Dialog dialog;
        public final Movie movie;

        public WebviewCountDown(MovieDetailsActivity activity, Dialog dialog, Movie movie) {
            // Ten seconds in one-second ticks. CountDownTimer's first tick comes right at start,
            // so the page loads at once.
            super(10000, 1000);
            this.activity = activity;
            this.dialog = dialog;
            this.movie = movie;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The flag keeps later ticks from reloading the page.
            if (!activity.webViewLoaded) {
                loadAdPage(activity, dialog, activity.settingsManager);
                activity.webViewLoaded = true;
            }
        }

        @Override
        public void onFinish() {
            // Dismisses the ad, resets the flag for the next countdown and drops the activity's
            // reference before starting the stream.
            dialog.dismiss();
            activity.webViewLoaded = false;
            activity.countDownTimer = null;
            activity.startStream(movie);
        }
    }

    /** Loads the web-view ad page (the settings' address, or the server's "webview" page). */
    public static void loadAdPage(Context context, Dialog dialog, AppContext settings) {
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        // With no web view in the dialog, nothing loads, and the countdown still runs to onFinish.
        if (webView == null) {
            return;
        }
        // A plain WebViewClient keeps navigation inside this web view instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        // Pop-up windows are refused: multiple windows are off, and scripts cannot open windows by
        // themselves.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        String url = settings.getSettings().getWebViewAdsUrl();
        // A null or empty setting falls back to the base URL with "webview" appended.
        webView.loadUrl(url == null || url.isEmpty() ? AppConfig.BASE_URL + "webview" : url);
    }

    /** Opens the settings screen (the "Go Pro" buttons). */
    public void openSettings() {
        startActivity(new android.content.Intent(this, SettingsActivity.class));
    }
}
