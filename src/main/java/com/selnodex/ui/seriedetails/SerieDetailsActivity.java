package com.selnodex.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import api.model.HomeResponse;
import cast.CastAdapter;
import app.databinding.SerieDetailsBinding;
import app.dialogs.ObserverRouter;
import app.lanmezo.listeners.RelatedsAdapter;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.SerieDetailsAdCallback;
import app.lanmezo.listeners.StreamDialogClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.model.SavedMedia;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import comments.Comment;
import commentlist.CommentsAdapter;
import core.AppContext;
import data.MediaRepository;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import model.WatchItem;
import playback.FavoriteResult;
import playback.PlaybackRequest;
import repository.ApiService;
import streaming.CastStreamHelper;

/**
 * The series details screen, opened with the series under the extra "movie". It loads the series'
 * details and hands them to {@link ObserverRouter} (kind 7), which fills the screen and wires its
 * buttons; the season picker then lists the episodes of the chosen season. Playing from the
 * watch history goes through {@link #startPlayback(AnimeItem, Movie)}: the episode is fetched, its
 * server picked and, when hosted, resolved to qualities, and the stream starts in the app's
 * player (or on the cast device).
 */
public class SerieDetailsActivity extends AppCompatActivity {

    /** Decompiler leftovers: statics that some listeners read and never use. */
    public static int REQUEST_CODE;
    public static int CLASS_INIT;
    public static int INIT_FLAG;
    public static int INSTANCE_ID;
    public static int flag;
    public static int classInitMarker;
    public static int stateFlag;

    /** The screen last created, for the static play helpers that get no context. */
    private static WeakReference<SerieDetailsActivity> current = new WeakReference<>(null);

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /** The settings (also read as appContext). */
    @Inject
    public AppContext settingsManager;
    public AppContext appContext;
    /** The repository (also read as apiService and remoteRepository). */
    @Inject
    public ApiService repository;
    public ApiService apiService;
    public ApiService remoteRepository;
    @Inject
    public MediaRepository mediaRepository;
    /** The account and its subscription (also read as preferences, userToken and session). */
    @Inject
    public ProfilePreferences authManager;
    public ProfilePreferences preferences;
    public ProfilePreferences userToken;
    public ProfilePreferences session;
    /** The login store, whose token says whether the account list can be used. */
    @Inject
    public DownloadManager tokenManager;
    /** The "Preferences" file (also read as prefs). */
    @Inject
    public SharedPreferences sharedPreferences;
    public SharedPreferences prefs;
    /** Reads the stored status flag (the licence check of the home screen writes it). */
    @Inject
    public Provider<Boolean> stateProvider;

    public SerieDetailsBinding binding;
    /** The series' view model (also read as serieDetailViewModel and detailViewModel). */
    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel serieDetailViewModel;
    public SerieDetailViewModel detailViewModel;
    public LoginViewModel loginViewModel;

    /** The series' details, as loaded; ObserverRouter kind 7 observes them. */
    public final MutableLiveData<Movie> serieDetails = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Movie media;
    public int premium;
    public String currentGenre;
    /** The series as the local list keeps it (also read as serieItem). */
    public SavedMedia savedMedia;
    public WatchItem serieItem;
    public boolean isFavorite;
    public boolean internalCast;
    public CastAdapter castAdapter;
    public CommentsAdapter commentsAdapter;
    /** The banner slot handed to AppUtils.loadAds. */
    public View adContainer;

    /** Whether a season was picked once; SeasonSpinnerListener sets it. */
    public boolean seasonSelected;
    /**
     * The stored status flag, read when the screen opens (fromDeepLink) and again on each season
     * pick (stateValid, through verifyState()); the guards that read them close the app while the
     * flag is not set.
     */
    public boolean fromDeepLink;
    public boolean stateValid;

    /** The episodes of the picked season. */
    public SeasonEpisodesAdapter episodesAdapter;
    public SeasonEpisodesAdapter episodeAdapter;
    public List<Episode> episodeList;

    public CastSession castSession;
    public final CommentsHelper castHelper = new CommentsHelper();
    public AdManager adManager;
    public RewardedAd admobAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        appContext = settingsManager;
        apiService = repository;
        remoteRepository = repository;
        preferences = authManager;
        userToken = authManager;
        session = authManager;
        prefs = sharedPreferences;

        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);
        adContainer = binding.bannerContainer;
        adManager = new AdManager();

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SerieDetailViewModel.class);
        serieDetailViewModel = viewModel;
        detailViewModel = viewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        fromDeepLink = stateProvider.get();
        stateValid = fromDeepLink;

        Movie movie = getIntent().getParcelableExtra("movie");
        if (movie == null || movie.getId() == null) {
            finish();
            return;
        }
        media = movie;

        // The router fills the screen; the second observer, registered after it, runs once the
        // router has built savedMedia, and swaps the placeholder for the content.
        serieDetails.observe(this, new ObserverRouter(this, 7));
        serieDetails.observe(this, loaded -> {
            serieItem = savedMedia;
            new androidx.activity.j_2(this, 7).run();
        });
        loadDetails(movie.getId());
        loadRewardedAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = com.applovin.exoplayer2.a.q0_2.c(this);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        if (current.get() == this) {
            current = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    /** Loads the series' details (with its seasons and episodes) into serieDetails. */
    public void loadDetails(String id) {
        compositeDisposable.add(repository.getSerieDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> serieDetails.setValue((Movie) details), error -> {
                    timber.log.Timber.e(error, "Series %s not loaded", id);
                    DialogHelper.showError(this);
                }));
    }

    /** Preloads the rewarded ads of the configured network (AdMob always, AppLovin when chosen). */
    private void loadRewardedAds() {
        String network = settingsManager.getSettings().getNetwork();
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }
        loadAdmobAd();
    }

    /**
     * Loads an AdMob rewarded ad while none is held. A shown ad cannot be shown again, so its
     * callbacks clear the reference and call this again.
     */
    public void loadAdmobAd() {
        String unit = settingsManager.getSettings().getAdUnitIdRewarded();
        if (admobAd != null || unit == null || unit.isEmpty()) {
            return;
        }
        RewardedAd.load(this, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                admobAd = ad;
                rewardedAd = ad;
                ad.setFullScreenContentCallback(new SerieDetailsAdCallback(SerieDetailsActivity.this));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                admobAd = null;
            }
        });
    }

    /** Shows the first air date's year; an empty date hides the field. */
    public void setReleaseDate(String date) throws ParseException {
        if (date == null || date.isEmpty()) {
            binding.releaseDate.setVisibility(View.GONE);
            return;
        }
        Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        binding.releaseDate.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(parsed));
        binding.releaseDate.setVisibility(View.VISIBLE);
    }

    /** Reads the stored status flag again into stateValid. */
    public void verifyState() {
        stateValid = stateProvider.get();
    }

    /** A download of the series changed: the episode rows redraw their download state. */
    public void updateDownloadState() {
        if (episodesAdapter != null) {
            episodesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Plays the episode of a watch-history record: fetches it (by its TMDb id, else its id) and
     * lets {@link SerieDetailsHolder} pick the server and start it.
     */
    public void startPlayback(AnimeItem item, Movie movie) {
        String episodeKey = item.episodeTmdb != null ? item.episodeTmdb : item.episodeId;
        if (episodeKey == null) {
            DialogHelper.showNoStream(this);
            return;
        }
        repository.mainApi.getSeriesEpisode(episodeKey, repository.code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SerieDetailsHolder(this, item, movie));
    }

    /** startPlayback after a Unity ad. */
    public void loadStream(AnimeItem item, Movie movie) {
        startPlayback(item, movie);
    }

    /**
     * Plays the episode of the response in the app: the link of the history record when it is one
     * of the episode's videos, else its first video.
     */
    public static void startStream(SerieDetailsActivity activity, AnimeItem item, HomeResponse response, Movie movie) {
        List<MediaLink> videos = response.getEpisodes().get(0).getVideos();
        int index = 0;
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getLink() != null && videos.get(i).getLink().equals(item.url)) {
                index = i;
            }
        }
        openPlayer(activity, index, videos.get(index).getLink(), item, response, movie);
    }

    /** Plays a resolved quality's url in the app. */
    public static void startPlayback(SerieDetailsActivity activity, String url, AnimeItem item, HomeResponse response, Movie movie) {
        openPlayer(activity, indexOf(response, item), url, item, response, movie);
    }

    /** Plays a resolved quality's url in the app (from the player choice). */
    public static void playStream(SerieDetailsActivity activity, String url, AnimeItem item, HomeResponse response, Movie movie) {
        openPlayer(activity, indexOf(response, item), url, item, response, movie);
    }

    /** Plays a resolved quality's url of the video at position, on the screen last opened. */
    public static void playSource(int position, String url, AnimeItem item, HomeResponse response, Movie movie) {
        SerieDetailsActivity activity = current.get();
        if (activity != null) {
            openPlayer(activity, position, url, item, response, movie);
        }
    }

    private static int indexOf(HomeResponse response, AnimeItem item) {
        List<MediaLink> videos = response.getEpisodes().get(0).getVideos();
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getLink() != null && videos.get(i).getLink().equals(item.url)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Starts the app's player on url for the response's episode (its video at videoIndex gives the
     * header, user agent and HLS flag), then stores the history record with the link played.
     */
    private static void openPlayer(SerieDetailsActivity activity, int videoIndex, String url, AnimeItem item,
                                   HomeResponse response, Movie movie) {
        Episode episode = response.getEpisodes().get(0);
        MediaLink video = episode.getVideos().get(Math.min(Math.max(videoIndex, 0), episode.getVideos().size() - 1));
        if (video.getHeader() != null && !video.getHeader().isEmpty()) {
            activity.settingsManager.getSettings().setHeader(video.getHeader());
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            activity.settingsManager.getSettings().setUserAgent(video.getUserAgent());
        }
        String seasonNumber = item.seasonNumber;
        String title = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, null, "1", title, url,
                episode.getStillPath(), null, episode.getEpisodeNumber(), seasonNumber, String.valueOf(episode.getId()),
                item.seasonId, episode.getName(), String.valueOf(episode.getId()), 0, String.valueOf(episode.getId()), movie.getPremium(),
                video.getHls(), movie.getBackdropPath(), movie.getPosterPath(), episode.getSkipRecapStartIn(),
                episode.getHasRecap(), null, movie.getName(), episode.getVoteAverage() == null || episode.getVoteAverage().isEmpty() ? 0 : Float.parseFloat(episode.getVoteAverage()), video.getHeader(),
                video.getUserAgent(), video.getReferer()));
        intent.putExtra("movie", movie);
        activity.startActivity(intent);

        item.url = url;
        item.episodeName = episode.getName();
        item.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        activity.compositeDisposable.add(Completable.fromAction(() -> activity.repository.historyDao.save(item))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> timber.log.Timber.e(error, "History not saved")));
    }

    /**
     * The episode of a watch-history record, as the episode route returns it: picks the server to
     * play (a list when the settings ask for one, else the first video) and plays, resolves or
     * casts it. activity is also read as val$e; position is the index of the video picked last.
     */
    public static final class SerieDetailsHolder implements Observer<HomeResponse> {
        public final SerieDetailsActivity activity;
        public final SerieDetailsActivity val$e;
        public final AnimeItem item;
        public final Movie movie;
        public int position;

        public SerieDetailsHolder(SerieDetailsActivity activity, AnimeItem item, Movie movie) {
            this.activity = activity;
            this.val$e = activity;
            this.item = item;
            this.movie = movie;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            activity.compositeDisposable.add(d);
        }

        @Override
        public void onNext(@NonNull HomeResponse response) {
            if (response.getEpisodes() == null || response.getEpisodes().isEmpty()
                    || response.getEpisodes().get(0).getVideos() == null
                    || response.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStream(activity);
                return;
            }
            List<MediaLink> videos = response.getEpisodes().get(0).getVideos();
            StreamDialogClickListener listener = new StreamDialogClickListener(this, response, item, movie);
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setTitle(activity.getString(R.string.source_quality))
                        .setCancelable(true)
                        .setItems(servers, (dialog, which) -> {
                            position = which;
                            item.url = videos.get(which).getLink();
                            listener.onClick(dialog, which);
                        })
                        .show();
                return;
            }
            position = 0;
            MediaLink video = videos.get(0);
            item.url = video.getLink();
            if (video.getHeader() != null && !video.getHeader().isEmpty()) {
                AppConfig.header = video.getHeader();
            } else {
                AppConfig.header = null;
            }
            if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
                AppConfig.userAgent = video.getUserAgent();
            } else {
                AppConfig.userAgent = null;
            }
            if (video.getEmbed() == 1) {
                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", video.getLink());
                activity.startActivity(intent);
            } else if (video.getSupportedHosts() == 1) {
                CastStreamHelper helper = new CastStreamHelper(activity);
                AppContext settings = activity.settingsManager;
                if (settings.getSettings().getResolverConfig() != null && !androidx.appcompat.widget.h1_2.l(settings)) {
                    CastStreamHelper.token = android.support.v4.media.a_2.k(settings, helper);
                }
                CastStreamHelper.baseUrl = AppConfig.resolverToken;
                helper.listener = new SerieResolverCallback(this, response, item, movie);
                helper.resolve(video.getLink());
            } else if (activity.castSession != null && activity.castSession.isConnected()) {
                castStream(response, video.getLink());
            } else {
                startStream(activity, item, response, movie);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            DialogHelper.showNoStream(activity);
        }

        @Override
        public void onComplete() {
        }

        /** Plays url on the connected cast device, titled after the episode. */
        public void castStream(HomeResponse response, String url) {
            CastSession session = activity.castSession;
            RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
            if (client == null) {
                timber.log.Timber.tag("TAG").i("castStream(): null RemoteMediaClient");
                return;
            }
            Episode episode = response.getEpisodes().get(0);
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, movie.getName() + " : S0" + item.seasonNumber + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .setMediaTracks(new ArrayList<>()).build();
            // Repeat mode 0 is REPEAT_MODE_REPEAT_OFF.
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0, 0, null);
            Toast.makeText(activity, activity.getString(R.string.queue_item_added_to_queue), Toast.LENGTH_SHORT).show();
        }

        /** castStream for a resolved quality. */
        public void startCast(HomeResponse response, String url) {
            castStream(response, url);
        }
    }

    /** The series' extras: shown in the extras list, or the section is hidden when there are none. */
    public static final class ExtrasObserver implements Observer<HomeResponse> {
        public final SerieDetailsActivity activity;

        public ExtrasObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            activity.compositeDisposable.add(d);
        }

        @Override
        public void onNext(@NonNull HomeResponse response) {
            if (response.getRelateds() == null || response.getRelateds().isEmpty()) {
                activity.binding.extrasLayout.setVisibility(View.GONE);
                return;
            }
            RelatedsAdapter adapter = new RelatedsAdapter();
            adapter.items = response.getRelateds();
            activity.binding.extrasList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.binding.extrasList.setAdapter(adapter);
            activity.binding.extrasLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.binding.extrasLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Answer to taking the series off the account's list (ClickHandler sends the removal with this
     * observer): the icon and flag were flipped already; a failure restores them.
     */
    public static final class SerieAddFavoriteCallback implements Observer<FavoriteResult> {
        public final SerieDetailsActivity activity;

        public SerieAddFavoriteCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            activity.compositeDisposable.add(d);
        }

        @Override
        public void onNext(@NonNull FavoriteResult result) {
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.media.getName(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.isFavorite = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Answer to adding the series to the account's list (ClickHandler sends the addition with this
     * observer): the icon and flag were flipped already; a failure restores them.
     */
    public static final class SerieRemoveFavoriteCallback implements Observer<FavoriteResult> {
        public final SerieDetailsActivity activity;

        public SerieRemoveFavoriteCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            activity.compositeDisposable.add(d);
        }

        @Override
        public void onNext(@NonNull FavoriteResult result) {
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + activity.media.getName(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.isFavorite = false;
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** Fills the comments list of the open comments sheet with a loaded page of comments. */
    public static final class CommentsHelper {
        public void startCast(List<Comment> comments, SerieDetailsActivity activity, Object adapter, Object list) {
            if (activity.commentsAdapter != null) {
                activity.commentsAdapter.setComments(comments, activity, activity.settingsManager, activity.tokenManager);
            }
        }
    }

    /**
     * The ads this screen holds. Released before playback starts, so that none keeps loading or
     * showing behind the player.
     */
    public final class AdManager {
        public void release() {
            binding.nativeAdContainer.removeAllViews();
            binding.bannerContainer.removeAllViews();
            binding.nativeAdLayout.removeAllViews();
            binding.adViewLayout.removeAllViews();
        }
    }
}
