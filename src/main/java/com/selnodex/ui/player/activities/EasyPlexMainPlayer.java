package com.selnodex.ui.player.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;

import adapters.SeasonsAdapter;
import app.dialogs.MultiTypeCallback;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.player.BasePlayerActivity;
import app.player.PlayerPresenter;
import app.player.listeners.EasyPlexPlayerHost;
import app.player.listeners.GenreListSubscriber;
import app.player.listeners.GenresSubscriber;
import app.player.listeners.PlaybackStartSubscriber;
import app.player.listeners.PlayerItemObserver;
import app.player.listeners.PlayerRecyclerObserver;
import app.player.listeners.PlayerStateObserver;
import app.player.listeners.QualityChooser;
import app.player.menu.PlayerAdsController;
import app.player.menu.PlayerMenuController;
import app.tracks.TrackController;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.listeners.ViewClickHandler;
import app.ui.profile.RelatedItemBinding;
import core.AppContext;
import entries.SeasonEntry;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import lb.PagedBindAdapter;
import media.Movie;
import playback.PlaybackRequest;
import q9.DownloadInfo;
import player.PlayerActivityContract;
import repository.ApiService;
import seasons.SeasonInfo;
import sources.MediaPageDataSource;
import sources.RouteSourceFactory;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The built-in player. It plays the {@link PlaybackRequest} passed under "easyplex_media_key"
 * (the media itself under "movie"), resumes from the position saved for it on this device, keeps
 * it in the watch history, and offers a side panel with the serie's seasons and episodes, the
 * media's servers and its related titles. At the end of an episode the next one is announced with
 * a countdown and played (or unlocked first, per the settings).
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements EasyPlexPlayerHost {

    public static final String MEDIA_KEY = "easyplex_media_key";

    public static final int PLAYER_FLAG;
    public static final int INIT_FLAG;
    public static final int flag;
    public static final int stateFlag;

    static {
        PLAYER_FLAG = 0;
        INIT_FLAG = 0;
        flag = 0;
        stateFlag = 0;
    }

    // Set by the dependency graph.
    public AppContext settingsManager;
    public AppContext appContext;
    public AppContext appPrefs;
    public ProfilePreferences authManager;
    public DownloadManager tokenManager;
    /** The repository: history records are saved through it, resume points and series read. */
    public ApiService requestHandler;
    public ApiService dispatcher;

    public final EasyPlexMainPlayer mainPlayer = this;
    public ExoPlayer exoPlayer;
    /** The player's state as the controls read it (the contract). */
    public PlayerActivityContract controller;
    public PlayerActivityContract.PlaybackState playbackManager;

    /** The request now playing, under the names the pickers store it. */
    public PlaybackRequest playbackRequest;
    public PlaybackRequest currentMedia;
    /** The media the player was opened for (with its seasons, videos and genres), or null. */
    public Movie media;
    public String mediaGenre;
    public String currentCategory;
    public int spinnerPosition;

    // The side panel's lists.
    public PlayerMenuController episodesAdapter;
    public RecyclerView.Adapter seasonsAdapter;
    public RecyclerView.Adapter episodeListAdapter;
    public RecyclerView.Adapter serverAdapter;
    /** The sources list of the player (binding.sourcesList), fed pages by DispatchObserver kind 14. */
    public PagedBindAdapter sourcesAdapter;
    public RelatedAdapter relatedAdapter;
    /** Switches the player to another server of the media. */
    public final PlayerPresenter serverPresenter = new PlayerPresenter(this);
    /** Feed the seasons and servers lists of the panel (observed by the player's observers). */
    public final MutableLiveData<Movie> seasonsData = new MutableLiveData<>();
    public final MutableLiveData<Movie> serversData = new MutableLiveData<>();
    /** The genres of the second spinner (observed by PlayerStateObserver kind 0). */
    public final MutableLiveData<Object> genresData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    // Next episode.
    public CountDownTimer nextEpisodeTimer;
    public CountDownTimer nextTimer;
    /** The episode announced by the countdown, played by the action button. */
    public Movie nextEpisode;

    /** The history record of the media now playing, saved by requestHandler/dispatcher. */
    public AnimeItem pendingRequest;
    public AnimeItem pendingAction;

    /** The rewarded ad of the AppLovin network (watch-to-unlock of the next episode). */
    public MaxRewardedAd appLovinAd;

    /** Injected: the VAST answer listener (VastAdListener), the ads' source and ad player keeper. */
    public adrequest.AdRequestListener adRequestListener;
    public adsource.AdSource adSource;
    public adplayer.AdPlayerManager adPlayerManager;
    /** The pre-roll session of this player; adRequestListener sets its state. */
    public adsession.AdSession prerollSession;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exoPlayer = player;
        controller = playerController;
        playbackManager = playbackState;
        if (appContext == null) {
            appContext = settingsManager;
        }
        if (appPrefs == null) {
            appPrefs = settingsManager;
        }
        if (dispatcher == null) {
            dispatcher = requestHandler;
        }
        castEnabled = true;

        Intent intent = getIntent();
        media = intent.getParcelableExtra("movie");
        playbackRequest = (PlaybackRequest) intent.getSerializableExtra(MEDIA_KEY);
        if (media != null) {
            mediaGenre = media.getGenre();
            playerController.playerState.set(media.getPremium() == 1 ? 1 : 0);
        }
        if (settingsManager != null) {
            String unitId = settingsManager.getSettings().getApplovinRewardUnitId();
            if (unitId != null) {
                appLovinAd = MaxRewardedAd.getInstance(unitId, this);
                appLovinAd.loadAd();
            }
        }

        binding.backButton.setOnClickListener(new ViewClickHandler(this, 8));
        binding.nextCover.setOnClickListener(new ViewClickHandler(this, 7));
        binding.actionButton.setOnClickListener(v -> {
            if (nextEpisode != null) {
                cancelNextEpisode();
                playNextEpisode(this, nextEpisode);
            }
        });
        binding.audioButton.setOnClickListener(v -> TrackController.showDialog(this, player, C.TRACK_TYPE_AUDIO,
                new MultiTypeCallback(player, 9)));
        binding.subtitlesButton.setOnClickListener(v -> {
            if (!toggleSubtitles()) {
                TrackController.showDialog(this, player, C.TRACK_TYPE_TEXT, new MultiTypeCallback(player, 9));
            }
        });
        binding.episodesButton.setOnClickListener(v -> toggleEpisodes());
        binding.serversButton.setOnClickListener(v -> toggleServers());
        seasonsData.observe(this, new PlayerRecyclerObserver(this, 0));
        serversData.observe(this, new PlayerItemObserver(this, 1));

        relatedAdapter = new RelatedAdapter();
        binding.relatedList.setAdapter(relatedAdapter);
        if (requestHandler != null) {
            // The genre spinners: the first fills the menu list with a genre's titles (live TV
            // channels through GenresSubscriber, other media through GenreListSubscriber), the
            // second fills the related row.
            binding.genreSpinner.setVisibility(View.VISIBLE);
            binding.secondGenreSpinner.setVisibility(View.VISIBLE);
            boolean streaming = playbackRequest != null && "streaming".equals(playbackRequest.mediaType);
            genresData.observe(this, new PlayerStateObserver(this, 0));
            requestHandler.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(genresData::setValue)
                    .subscribe(streaming ? new GenresSubscriber(this) : new GenreListSubscriber(this));
        }

        if (playbackRequest == null) {
            finish();
            return;
        }
        if (adRequestListener != null && authManager != null && androidx.activity.f_2.f(authManager) != 1) {
            requestPreroll();
        }
        startPlayback(playbackRequest);
    }

    /**
     * Asks for the pre-roll of a user without a subscription: the ads route says whether there is
     * one, and the listener puts the session in its state (a received pre-roll's media prepared).
     */
    public void requestPreroll() {
        adsession.AdSession session = new adsession.AdSession(adSource);
        session.adType = new adtypes.PrerollAdType();
        session.player = new adplayer.AdPlayerHolder();
        session.player.handler = new app.di.PrerollAdListener(session);
        session.player.handler.setTarget(this);
        session.player.playerView = this;
        session.player.playerCallback = this;
        adPlayerManager.current = session.player;
        prerollSession = session;
        requestHandler.api.getAds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ad -> adRequestListener.onAdLoaded(session), th -> adRequestListener.onNoAd(session));
    }

    /** Plays a request and records it: history, resume point. */
    @Override
    public void startPlayback(PlaybackRequest request) {
        if (request == null) {
            return;
        }
        playbackRequest = request;
        currentMedia = request;
        cancelNextEpisode();
        super.startPlayback(request);
        if (!request.isAd) {
            saveToHistory(request);
            restorePosition(request);
        }
    }

    /** Plays another stream of the media (picked in a server or quality list). */
    public void playMedia(PlaybackRequest request) {
        startPlayback(request);
    }

    public void loadPlaybackRequest(PlaybackRequest request) {
        startPlayback(request);
    }

    public void loadMedia(PlaybackRequest request) {
        startPlayback(request);
    }

    /** After a stream was picked in the panel: the panel closes and the video takes the screen. */
    public void refreshPlayer() {
        hideEpisodeList();
    }

    public void reloadPlayer() {
        hideEpisodeList();
    }

    public void onServerSelected() {
        hideEpisodeList();
    }

    public void closeServers() {
        hideEpisodeList();
    }

    /** Closes the subtitle list (the side panel) after a subtitle was picked. */
    public void closeSubtitles() {
        hideEpisodeList();
    }

    public void hideEpisodeList() {
        binding.panel.setVisibility(View.GONE);
        playerController.panelVisible.set(false);
    }

    private void showPanel() {
        binding.panel.setVisibility(View.VISIBLE);
        playerController.panelVisible.set(true);
    }

    /** Opens the panel on the serie's seasons (a season's episodes open from there). */
    private void toggleEpisodes() {
        if (binding.panel.getVisibility() == View.VISIBLE) {
            hideEpisodeList();
            return;
        }
        if (media != null && media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            binding.videosRecyclerView.setVisibility(View.GONE);
            binding.seasonsRecyclerView.setVisibility(View.VISIBLE);
            seasonsData.setValue(media);
            showPanel();
        }
    }

    /**
     * Opens the panel on the subtitles the catalogue lists for the media (or the episode) playing;
     * false when it lists none.
     */
    private boolean toggleSubtitles() {
        if (binding.panel.getVisibility() == View.VISIBLE) {
            hideEpisodeList();
            return true;
        }
        List<SeasonEntry> subtitles = media == null ? null : media.getSubstitles();
        if (playbackRequest != null && playbackRequest.episodeId != null && media != null && media.getSeasons() != null) {
            for (SeasonInfo season : media.getSeasons()) {
                for (Episode episode : season.getEpisodes() == null ? new java.util.ArrayList<Episode>() : season.getEpisodes()) {
                    if (playbackRequest.episodeId.equals(String.valueOf(episode.getId()))) {
                        subtitles = episode.getSubstitles();
                    }
                }
            }
        }
        if (subtitles == null || subtitles.isEmpty()) {
            return false;
        }
        SeasonsAdapter adapter = new SeasonsAdapter();
        adapter.subtitles = subtitles;
        adapter.player = this;
        adapter.listener = this;
        binding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.seasonsRecyclerView.setAdapter(adapter);
        seasonsAdapter = adapter;
        binding.videosRecyclerView.setVisibility(View.GONE);
        binding.seasonsRecyclerView.setVisibility(View.VISIBLE);
        showPanel();
        return true;
    }

    /** Opens the panel on the media's servers. */
    private void toggleServers() {
        if (binding.panel.getVisibility() == View.VISIBLE) {
            hideEpisodeList();
            return;
        }
        if (media != null && media.getVideos() != null && !media.getVideos().isEmpty()) {
            binding.seasonsRecyclerView.setVisibility(View.GONE);
            binding.videosRecyclerView.setVisibility(View.VISIBLE);
            serversData.setValue(media);
            showPanel();
        }
    }

    /** Builds the history record of the request and saves it off the main thread. */
    private void saveToHistory(PlaybackRequest request) {
        if (requestHandler == null || request.mediaId == null) {
            return;
        }
        AnimeItem item = new AnimeItem(request.mediaId, request.mediaId, request.posterPath != null
                ? request.posterPath : request.mediaCover, request.mediaName, request.mediaCover, request.mediaUrl);
        item.type = request.mediaType;
        item.serieName = request.serieName;
        item.seasonNumber = request.seasonNumber;
        item.seasonId = request.seasonId;
        item.episodeId = request.episodeId;
        item.episodeName = request.episodeName;
        item.episodeTmdb = request.episodeTmdb;
        item.episodeNumber = request.episodeNumber == null ? null : String.valueOf(request.episodeNumber);
        item.setMediaId(request.mediaId);
        item.setVoteAverage(request.voteAverage);
        if (authManager != null && authManager.getCurrentUser() != null && authManager.getCurrentUser().getId() != null) {
            item.setUserId(String.valueOf(authManager.getCurrentUser().getId()));
        }
        pendingRequest = item;
        pendingAction = item;
        // MultiTypeCallback's default type saves the player's pendingRequest through requestHandler.
        Completable.fromAction(new MultiTypeCallback(this, 0)).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> timber.log.Timber.e(error, "History not saved"));
    }

    /** Seeks to the position saved for the media on this device, once it is read. */
    @SuppressWarnings("unchecked")
    private void restorePosition(PlaybackRequest request) {
        if (requestHandler == null || request.mediaId == null) {
            return;
        }
        try {
            int id = Integer.parseInt(request.mediaId.trim());
            LiveData<Object> resume = (LiveData<Object>) requestHandler.getResumeInfo(id);
            PlayerStateObserver restore = new PlayerStateObserver(this, 1);
            // Read once: later writes of the resume point must not move the playback.
            resume.observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    resume.removeObserver(this);
                    restore.onChanged(value);
                }
            });
        } catch (NumberFormatException e) {
            timber.log.Timber.d("No resume point for media %s", request.mediaId);
        }
    }

    @Override
    protected void onPlayerStateChanged(int state) {
        super.onPlayerStateChanged(state);
        if (state == Player.STATE_ENDED) {
            onPlaybackEnded();
        }
    }

    @Override
    protected void onPlaybackError(PlaybackException error) {
        Toast.makeText(this, error.getErrorCodeName(), Toast.LENGTH_SHORT).show();
    }

    /** At the end of an episode: fetch the serie and announce its next episode. */
    private void onPlaybackEnded() {
        PlaybackRequest request = playbackRequest;
        if (request == null || media == null || requestHandler == null || request.episodeId == null) {
            return;
        }
        requestHandler.getEpisodeDetails(String.valueOf(media.getId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(serie -> {
                    media = (Movie) serie;
                    Movie next = nextEpisodeOf(media, request.episodeId);
                    return next == null ? io.reactivex.Observable.empty() : io.reactivex.Observable.just(next);
                })
                .doOnNext(next -> nextEpisode = (Movie) next)
                .doOnSubscribe(disposables::add)
                .subscribe(new PlaybackStartSubscriber(this));
    }

    /**
     * The episode after the given one in the serie (the first after it that has a link), as the
     * countdown reads it: its name, overview, still, rating, air date and links, with the serie's
     * genres; null when none follows.
     */
    static Movie nextEpisodeOf(Movie serie, String episodeId) {
        boolean found = false;
        for (SeasonInfo season : serie.getSeasons() == null ? new java.util.ArrayList<SeasonInfo>() : serie.getSeasons()) {
            for (Episode episode : season.getEpisodes() == null ? new java.util.ArrayList<Episode>() : season.getEpisodes()) {
                if (found && episode.getLinks() != null && !episode.getLinks().isEmpty()) {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    com.google.gson.JsonObject json = gson.toJsonTree(episode).getAsJsonObject();
                    json.addProperty("poster_path", episode.getStillPath());
                    json.addProperty("release_date", episode.getAirDate());
                    json.add("genres", gson.toJsonTree(serie.getGenres() != null ? serie.getGenres() : new java.util.ArrayList<>()));
                    return gson.fromJson(json, Movie.class);
                }
                found |= episodeId.equals(String.valueOf(episode.getId()));
            }
        }
        return null;
    }

    private void cancelNextEpisode() {
        if (nextEpisodeTimer != null) {
            nextEpisodeTimer.cancel();
            nextEpisodeTimer = null;
        }
        if (nextTimer != null) {
            nextTimer.cancel();
            nextTimer = null;
        }
        if (binding != null) {
            binding.nextEpisodeOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the episode that follows the current one in the given serie (its seasons in order), or
     * in the serie playing when handed the next episode itself.
     * With nothing left to play the player closes.
     */
    public static void playNextEpisode(EasyPlexMainPlayer player, Movie serie) {
        // The countdown and the unlock listeners hand the next episode alone: it follows the
        // current one in the serie playing.
        if (serie.getSeasons() == null && player.media != null && player.media.getSeasons() != null) {
            serie = player.media;
        }
        player.cancelNextEpisode();
        player.nextEpisode = null;
        PlaybackRequest current = player.playbackRequest;
        String currentEpisodeId = current == null ? null : current.episodeId;
        List<SeasonInfo> seasons = serie.getSeasons();
        if (seasons == null || seasons.isEmpty()) {
            player.playTitle(serie);
            return;
        }
        boolean found = currentEpisodeId == null;
        for (SeasonInfo season : seasons) {
            if (season.getEpisodes() == null) {
                continue;
            }
            int position = 0;
            for (Episode episode : season.getEpisodes()) {
                if (found && episode.getLinks() != null && !episode.getLinks().isEmpty()) {
                    player.playEpisode(serie, season, episode, position);
                    return;
                }
                if (currentEpisodeId != null && currentEpisodeId.equals(String.valueOf(episode.getId()))) {
                    found = true;
                }
                position++;
            }
        }
        player.finish();
    }

    /**
     * Plays a title picked in the player's menu: its first video, or the first episode of its
     * first season that has a link.
     */
    public void playTitle(Movie movie) {
        if ((movie.getVideos() == null || movie.getVideos().isEmpty()) && movie.getSeasons() == null
                && requestHandler != null && !"streaming".equals(movie.getType())) {
            // A list item carries no links: its details (videos, seasons) are fetched first.
            Observable<?> details = "serie".equals(movie.getType()) ? requestHandler.getSerie(movie.getId())
                    : "anime".equals(movie.getType()) ? requestHandler.getAnime(movie.getId())
                    : requestHandler.getMovie(movie.getId(), requestHandler.code());
            disposables.add(details.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(title -> playLinks((Movie) title), error -> DialogHelper.showNoStream(this)));
            return;
        }
        playLinks(movie);
    }

    /** Plays a title that carries its links: its first video, or its first episode with a link. */
    private void playLinks(Movie movie) {
        media = movie;
        List<EpisodeItem> videos = movie.getVideos();
        if (videos != null && !videos.isEmpty()) {
            EpisodeItem video = videos.get(0);
            playVideo(video.getEmbed(), video.getSupportedHosts(), video.getLink(),
                    new QualityChooser(this, movie, video.getServer(), 0),
                    PlaybackRequest.create(String.valueOf(movie.getId()), null, video.getServer(),
                    movie.getMediaType(), movie.getName() != null ? movie.getName() : movie.getTitle(),
                    video.getLink(), movie.getPosterPath(), video.getSubtitle(), null, null, null, null, null, null,
                    null, null, movie.getGenre(), movie.getStreamType(), movie.getOverview(), movie.getPosterPath(),
                    0, 0, null, movie.getName(), movie.getVoteAverage(), video.getHeader(), video.getUserAgent(),
                    video.getReferer()));
            return;
        }
        if (movie.getSeasons() != null) {
            for (SeasonInfo season : movie.getSeasons()) {
                if (season.getEpisodes() == null) {
                    continue;
                }
                int position = 0;
                for (Episode episode : season.getEpisodes()) {
                    if (episode.getLinks() != null && !episode.getLinks().isEmpty()) {
                        playEpisode(movie, season, episode, position);
                        return;
                    }
                    position++;
                }
            }
        }
        DialogHelper.showNoStream(this);
    }

    /** Plays one episode of the serie, with its season and place in the season. */
    private void playEpisode(Movie serie, SeasonInfo season, Episode episode, int position) {
        MediaLink link = episode.getLinks().get(0);
        playbackManager.reset();
        playEpisodeLink(link, PlaybackRequest.create(String.valueOf(serie.getId()), null, link.getServer(), "1",
                episode.getName(), link.getLink(), episode.getPoster(), null, episode.getEpisodeNumber(),
                season.getSeasonNumber(), String.valueOf(episode.getId()), season.getId(), episode.getName(),
                episode.getEpisodeId(), position, String.valueOf(episode.getId()), serie.getGenre(), link.getHls(),
                episode.getOverview(), serie.getPosterPath(), episode.getSkipRecapStartIn(), episode.getHasRecap(),
                season.getName(), serie.getName(), episode.getVoteAverage(), link.getHeader(), link.getUserAgent(),
                link.getReferer()));
    }

    /** Plays an episode's link by the rule of {@link #playVideo}, in the episode's request. */
    public void playEpisodeLink(MediaLink link, PlaybackRequest request) {
        playVideo(link.getEmbed(), link.getSupportedHosts(), link.getLink(), new QualityChooser(this, request), request);
    }

    /**
     * Plays a video: an embedded one opens its page, a hosted one has its qualities resolved first,
     * then picked (chooser) and played; any other plays as requested.
     */
    private void playVideo(int embed, int supportedHosts, String link, QualityChooser chooser, PlaybackRequest request) {
        if (embed == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", link));
            return;
        }
        if (supportedHosts == 1) {
            CastStreamHelper resolver = new CastStreamHelper(this);
            resolver.listener = chooser;
            resolver.resolve(link);
            return;
        }
        startPlayback(request);
    }

    /** Plays another server of the media now playing (picked in the servers list). */
    public void playServer(EpisodeItem video) {
        serverPresenter.playServer(video);
    }

    /** Applies a subtitle file or address to the media now playing, keeping the position. */
    public void applySubtitle(String subtitle) {
        if (playbackRequest == null || player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        PlaybackRequest request = playbackRequest.withSubtitle(subtitle);
        playbackRequest = request;
        super.startPlayback(request);
        player.seekTo(position);
        playerController.setSubtitle(subtitle);
    }

    /**
     * The titles of a genre for the player's lists, of the kind playing: live channels by
     * category, series and animes by genre, movies by genre (the genre's titles).
     */
    public LiveData<PagedList<Movie>> genreListing(String key) {
        StreamingGenresViewModel listings = new StreamingGenresViewModel(settingsManager);
        String type = media == null ? null : media.getType();
        if (requestHandler == null || "streaming".equals(type)
                || (playbackRequest != null && "streaming".equals(playbackRequest.mediaType))) {
            return listings.getListing(key);
        }
        MediaPageDataSource.Route route = "serie".equals(type) ? (api, code, page) -> api.getSeriesGenreShow(key, code, page)
                : "anime".equals(type) ? (api, code, page) -> api.getAnimeGenreShow(key, code, page)
                : (api, code, page) -> api.getGenreMediaShow(key, code, page);
        return new LivePagedListBuilder<>(new RouteSourceFactory(requestHandler.api, settingsManager, route),
                listings.pagingConfig).build();
    }

    /** The menu list's adapter, made for the media now playing when the menu is first filled. */
    public PlayerMenuController ensureMenuAdapter() {
        if (episodesAdapter == null) {
            PlaybackRequest request = playbackRequest;
            episodesAdapter = new PlayerMenuController(request == null ? null : request.mediaId, null,
                    request == null ? null : request.seasonNumber, null, this, authManager, settingsManager,
                    playbackManager, tokenManager, this);
        }
        return episodesAdapter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveResumePosition();
    }

    /**
     * Keeps where a movie was left: a resume row on the device and, for a signed-in user, the
     * account's resume point; reopening it seeks there (restorePosition).
     */
    private void saveResumePosition() {
        PlaybackRequest request = playbackRequest;
        if (requestHandler == null || player == null || request == null || request.isAd || request.mediaId == null
                || request.episodeId != null || "streaming".equals(request.mediaType)) {
            return;
        }
        DownloadInfo info = new DownloadInfo();
        info.setMediaId(request.mediaId);
        info.setPosition((int) player.getCurrentPosition());
        info.setDuration((int) playbackState.duration);
        info.setDeviceId(AppUtils.getDeviceId(this));
        Integer userId = authManager == null || authManager.getCurrentUser() == null ? null : authManager.getCurrentUser().getId();
        info.setUserId(userId);
        Completable.fromAction(() -> requestHandler.historyDao.saveResume(info)).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> timber.log.Timber.e(error, "Resume point not saved"));
        if (userId != null) {
            requestHandler.api.sendMovieResume(requestHandler.code(), userId, request.mediaId,
                    player.getCurrentMediaItemIndex(), info.getPosition(), info.getDuration(), info.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(saved -> { }, error -> timber.log.Timber.e(error, "Resume point not sent"));
        }
    }

    @Override
    protected void onDestroy() {
        cancelNextEpisode();
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        cancelNextEpisode();
        super.onBackPressed();
    }

    /** Receives a subtitle picked from the subtitle list (its archive unpacked by the handlers). */
    public final class SubtitleObserver {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;

        /** Shows the subtitle at path (a file unpacked from the downloaded archive). */
        public void onSubtitleReady(String path) {
            outer.applySubtitle(path);
        }
    }

    /** Receives a subtitle archive downloaded for the media now playing. */
    public final class SubtitleDownloadObserver {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;

        public void onSubtitleReady(String path) {
            outer.applySubtitle(path);
        }
    }

    /** The owner of the quality dialogs the player opens for a server's qualities. */
    public final class PlayerDialogOwner {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /**
     * Plays a related title here; a premium title asks a non-subscriber to watch an ad first
     * (when the settings allow it, through the player's ad controller) or to subscribe.
     */
    private void watchRelated(Movie movie) {
        if (movie.getPremium() == 1 && authManager != null && authManager.tokenStore().tokenCount() != 1) {
            if (settingsManager != null && settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                PlayerAdsController.RewardClickHandler handler =
                        new PlayerAdsController(this, settingsManager).new RewardClickHandler();
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.watch_to_unlock);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                        new app.home.DialogActionClickListener(1, handler, movie, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                        new app.listeners.MultiActionClickListener(8, this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                DialogHelper.showPremium(this);
            }
            return;
        }
        hideEpisodeList();
        playTitle(movie);
    }

    /** The related titles row of the panel: the cover opens the title's details, "watch now" plays it. */
    public final class RelatedAdapter extends PagedListAdapter<Movie, RelatedAdapter.Holder> {

        RelatedAdapter() {
            super(new DiffUtil.ItemCallback<Movie>() {
                @Override
                public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
                    return oldItem.getId() == newItem.getId();
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RelatedItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.related_item, parent, false, null);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Movie movie = getItem(position);
            if (movie == null) {
                return;
            }
            holder.itemBinding.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            Glide.with(EasyPlexMainPlayer.this).load(movie.getPosterPath()).into(holder.itemBinding.coverImage);
            holder.itemBinding.coverImage.setOnClickListener(v -> startActivity(
                    new Intent(EasyPlexMainPlayer.this, MovieDetailsActivity.class).putExtra("movie", movie)));
            holder.itemBinding.watchNow.setOnClickListener(v -> watchRelated(movie));
        }

        final class Holder extends RecyclerView.ViewHolder {
            final RelatedItemBinding itemBinding;

            Holder(RelatedItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
