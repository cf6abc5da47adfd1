package com.selnodex.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appodeal.ads.services.adjust.TaggedCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.selnodex.ui.viewmodels.LoginViewModel;

import java.util.List;

import androidx.mediarouter.app.MediaRouteButton;
import api.model.HomeResponse;
import app.api.ApiClient;
import app.databinding.AnimeDetailsBinding;
import app.dialogs.AdRewardHandler;
import app.dialogs.AnimeDetailsObserver;
import app.dialogs.DialogClickListener3;
import app.dialogs.MultiTypeCallback;
import app.dialogs.StreamChoiceClickListener;
import app.dialogs.UiUpdateObserver;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.model4.RatingResponse;
import app.ui.DialogHelper;
import cast.CastAdapter;
import core.AppContext;
import data.MediaRepository;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import commentlist.CommentsAdapter;
import media.Movie;
import playback.PlaybackRequest;
import streaming.CastStreamHelper;

/**
 * The anime details screen. It is opened with the anime under the extra "movie"; the details are
 * loaded again from the catalogue and bound by AnimeDetailsObserver (cover, texts, seasons and
 * their episodes, cast, related titles, ads, favourite state and the resume pane). Playing the
 * resume pane's episode goes through startStream: the episode's sources are fetched, a source is
 * picked (or the first one is taken), resolved when needed, and played in the chosen player.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static int INIT_FLAG;
    public static int classInitMarker;
    public static int stateFlag;
    public static int REQUEST_CODE;
    public static int CLASS_INIT;

    // Injected (AppComponent.injectAnimeDetailsActivity)
    public ViewModelProvider.Factory viewModelFactory;
    /** The settings store, under every name the screen's listeners read it by. */
    public AppContext settingsManager;
    public AppContext settings;
    public AppContext appConfig;
    public AppContext appContext;
    public AppContext prefs;
    public AppContext userAgent;
    public AppContext castSettings;
    /** The sign-in store: token, user and account. */
    public DownloadManager authManager;
    public DownloadManager tokenManager;
    public DownloadManager session;
    /** The subscription state (premium when androidx.activity.f_2.f gives 1). */
    public ProfilePreferences statusManager;
    public SharedPreferences preferences;
    public repository.ApiService apiService;
    public repository.ApiService repository;
    public ApiClient userRepository;
    public MediaRepository mediaRepository;
    public ReviewApi reviewApi;
    /** Preference key and expected value of the status-check flag that HomeFragment2 stores. */
    public String statusFlagKey;
    public String statusFlagValue;

    public AnimeDetailsBinding binding;
    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public LoginViewModel loginViewModel;

    /** The anime as opened, and its record for the local watch list and the history. */
    public Movie animeDetail;
    public AnimeItem anime;
    /** The anime as a history entry (a media.HistoryItem, set by AnimeDetailsObserver). */
    public Object historyItem;
    public String genreName;
    public boolean isFavorite;
    /** False while the status-check flag is not the expected one; the screen then closes. */
    public boolean settingsReady;
    public WatchlistCallback watchlistCallback;

    public CastAdapter castAdapter;
    public boolean castFromMedia;
    public boolean castListener;
    public CommentsAdapter commentsAdapter;
    public AdRewardHandler episodeAdapter;
    public boolean seasonsLoaded;

    public View bannerView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /** The AdMob native ad, when that network serves the screen (nativeads.NativeAdCallback). */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;

    public MediaRouteButton castButton;
    public IntroductoryOverlay introductoryOverlay;
    /** Shows the cast introduction on cast state changes (MultiTypeCallback.onCastStateChanged). */
    public CastStateListener castStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);

        animeDetail = getIntent().getParcelableExtra("movie");
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        viewModel = animeViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        settingsReady = statusFlagValue != null && preferences != null
                && statusFlagValue.equals(preferences.getString(statusFlagKey, null));

        anime = new AnimeItem(animeDetail.getId(), animeDetail.getTmdbId(), animeDetail.getPosterPath(),
                animeDetail.getName(), animeDetail.getBackdropPath(), animeDetail.getUrl());
        anime.type = "anime";
        watchlistCallback = item -> {
            isFavorite = false;
            binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        };

        castButton = binding.castButton;
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), castButton);
        castStateListener = new MultiTypeCallback(this, 0);
        bannerView = binding.bannerContainer;
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.episodesRecyclerView.setVisibility(View.GONE);

        animeViewModel.searchResults.observe(this, new AnimeDetailsObserver(this, 0));
        animeViewModel.getAnimeDetails(animeDetail.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }

    /** Points the user at the cast button, once per install (the overlay is single-time). */
    public void showIntroductoryOverlay() {
        if (castButton == null || castButton.getVisibility() != View.VISIBLE) {
            return;
        }
        introductoryOverlay = new IntroductoryOverlay.Builder(this, castButton)
                .setTitleText(getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary).setSingleTime()
                .setOnOverlayDismissedListener(new TaggedCallback(this, 1)).build();
        introductoryOverlay.show();
    }

    /** The season's episode list has its adapter: show it. */
    public void refreshEpisodes() {
        binding.episodesRecyclerView.setVisibility(seasonsLoaded ? View.VISIBLE : View.GONE);
        if (episodeAdapter != null) {
            episodeAdapter.notifyDataSetChanged();
        }
    }

    /** After a rating, the details observer binds the reloaded anime (rating and vote texts). */
    public void refreshDetails() {
        if (!animeViewModel.searchResults.hasObservers()) {
            animeViewModel.searchResults.observe(this, new AnimeDetailsObserver(this, 0));
        }
    }

    public void updateReviews() {
        refreshDetails();
    }

    // ---------------------------------------------------------------------------------------
    // Playing the episode of a history record (the resume pane, or after a rewarded ad)

    /** Fetches the sources of the record's episode; SourcesCallback goes on from there. */
    public void startStream(AnimeItem item, Movie movie) {
        String episode = item.episodeTmdb != null ? item.episodeTmdb : item.episodeId;
        if (episode == null) {
            DialogHelper.showNoStream(this);
            return;
        }
        apiService.api.getAnimeEpisode(episode, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SourcesCallback(this, item, movie));
    }

    /** startStream, after the watch-ads unlock (Appodeal). */
    public void startPlayback(AnimeItem item, Movie movie) {
        startStream(item, movie);
    }

    /** startStream, after the watch-ads unlock (AdMob). */
    public void playStream(Object item, Movie movie) {
        startStream((AnimeItem) item, movie);
    }

    /**
     * Plays url in the built-in player as the episode of response, and keeps the anime's history
     * record (the resume pane) on that episode.
     */
    public static void startPlayback(AnimeDetailsActivity activity, String url, AnimeItem item,
                                     HomeResponse response, Movie movie) {
        Episode episode = response.getEpisodes().get(0);
        String seasonNumber = item.seasonNumber;
        String name = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        String episodeId = String.valueOf(episode.getId());
        float vote = 0;
        if (episode.getVoteAverage() != null && !episode.getVoteAverage().isEmpty()) {
            vote = Float.parseFloat(episode.getVoteAverage());
        }
        PlaybackRequest request = PlaybackRequest.create(movie.getId(), null, null, "anime", name, url,
                episode.getStillPath(), null, episode.getEpisodeNumber(), seasonNumber, episodeId,
                item.seasonId, episode.getName(), episodeId, item.position, episodeId, activity.genreName,
                0, episode.getOverview(), movie.getPosterPath(), episode.getSkipRecapStartIn(),
                episode.getHasRecap(), movie.getName(), movie.getName(), vote, null, null, null);
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", movie);
        activity.startActivity(intent);

        AnimeItem record = activity.anime;
        record.url = url;
        record.episodeId = episodeId;
        record.episodeTmdb = episodeId;
        record.episodeName = episode.getName();
        record.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        record.seasonNumber = seasonNumber;
        record.seasonId = item.seasonId;
        record.serieName = movie.getName();
        record.setName(name);
        if (activity.authManager.getUser() != null && activity.authManager.getUser().getId() != null) {
            record.setUserId(String.valueOf(activity.authManager.getUser().getId()));
        }
        Disposable saved = new CompletableFromAction(() -> activity.apiService.historyDao.save(record))
                .subscribeOn(Schedulers.io()).subscribe();
        activity.animeViewModel.disposables.add(saved);
    }

    /** startPlayback under the names the player rows use. */
    public static void playStream(AnimeDetailsActivity activity, String url, AnimeItem item,
                                  HomeResponse response, Movie movie) {
        startPlayback(activity, url, item, response, movie);
    }

    public static void playSource(AnimeDetailsActivity activity, String url, AnimeItem item,
                                  HomeResponse response, Movie movie) {
        startPlayback(activity, url, item, response, movie);
    }

    public static void onQualityOptionSelected(AnimeDetailsActivity activity, String url, AnimeItem item,
                                               HomeResponse response, Movie movie) {
        startPlayback(activity, url, item, response, movie);
    }

    /** Plays the first source of the episode in the built-in player, without a choice. */
    public static void startPlayer(AnimeDetailsActivity activity, AnimeItem item, HomeResponse response,
                                   Movie movie) {
        List<MediaLink> links = response.getEpisodes().get(0).getLinks();
        startPlayback(activity, links.get(0).getLink(), item, response, movie);
    }

    public static void playWithDefaultPlayer(AnimeDetailsActivity activity, AnimeItem item,
                                             HomeResponse response, Movie movie) {
        startPlayer(activity, item, response, movie);
    }

    /**
     * The sources of the episode to play. With the server dialog on, the user picks one
     * (StreamChoiceClickListener); otherwise the first source is resolved (AnimeDetailsPresenter)
     * or played. The source pick's player rows reach this object as the screen's callback.
     */
    public static final class SourcesCallback implements Observer<HomeResponse> {
        public final AnimeDetailsActivity activity;
        public final AnimeDetailsActivity val$e;
        public final AnimeItem item;
        public final Movie movie;

        public SourcesCallback(AnimeDetailsActivity activity, AnimeItem item, Movie movie) {
            this.activity = activity;
            this.val$e = activity;
            this.item = item;
            this.movie = movie;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.animeViewModel.disposables.add(d);
        }

        @Override
        public void onNext(HomeResponse sourceList) {
            if (sourceList.getEpisodes() == null || sourceList.getEpisodes().isEmpty()
                    || sourceList.getEpisodes().get(0).getLinks() == null
                    || sourceList.getEpisodes().get(0).getLinks().isEmpty()) {
                DialogHelper.showNoStream(activity);
                return;
            }
            List<MediaLink> links = sourceList.getEpisodes().get(0).getLinks();
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] names = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    names[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
                }
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setTitle(activity.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, new StreamChoiceClickListener(item, movie, sourceList, this))
                        .show();
            } else if (links.get(0).getResolveType() == 1) {
                CastStreamHelper helper = new CastStreamHelper(activity);
                helper.listener = new AnimeDetailsPresenter(this, item, movie, sourceList);
                helper.resolve(links.get(0).getUrl());
            } else {
                new StreamChoiceClickListener(item, movie, sourceList, this).onClick(null, 0);
            }
        }

        @Override
        public void onError(Throwable e) {
            DialogHelper.showNoStream(activity);
        }

        @Override
        public void onComplete() {
        }
    }

    // ---------------------------------------------------------------------------------------
    // Observers of the screen's requests

    /** The related titles: shown in the related row, or the row hidden when the request fails. */
    public static final class RelatedObserver implements Observer<HomeResponse> {
        public final AnimeDetailsActivity activity;

        public RelatedObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.animeViewModel.disposables.add(d);
        }

        @Override
        public void onNext(HomeResponse response) {
            activity.binding.relatedLayout.setVisibility(View.VISIBLE);
            new UiUpdateObserver(activity, 0).onChanged(response);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.relatedLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The anime loaded again for the resume pane: the play button gets the current details (its
     * premium flag decides the unlock path) and the pane names the episode to resume.
     */
    public static final class EpisodeSubscriber implements Observer<Object> {
        public final AnimeDetailsActivity activity;
        public final AnimeItem info;

        public EpisodeSubscriber(AnimeDetailsActivity activity, AnimeItem info) {
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.animeViewModel.disposables.add(d);
        }

        @Override
        public void onNext(Object value) {
            Movie movie = (Movie) value;
            if (info.episodeName != null) {
                activity.binding.title.setText(info.getTitle() + " : " + info.episodeName);
            }
            activity.binding.playButton.setOnClickListener(new DialogClickListener3(0, activity, movie, info));
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.contentLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The online favourite was added. */
    public static final class FavoriteAddedObserver implements Observer<Object> {
        public final AnimeDetailsActivity activity;

        public FavoriteAddedObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + activity.anime.getName(),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            activity.isFavorite = false;
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The online favourite was removed. */
    public static final class FavoriteRemovedObserver implements Observer<Object> {
        public final AnimeDetailsActivity activity;

        public FavoriteRemovedObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.anime.getName(),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            activity.isFavorite = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }

    /** Told when the anime leaves the local watch list. */
    public interface WatchlistCallback {
        void onRemoved(AnimeItem item);
    }

    /** The rating route under the name the review dialog calls it by. */
    public static final class ReviewApi {
        public final app.api.ApiService api;

        public ReviewApi(app.api.ApiService api) {
            this.api = api;
        }

        public Observable<RatingResponse> submitReview(String id, double rating, String type) {
            return api.addRating(id, rating, type);
        }
    }
}
