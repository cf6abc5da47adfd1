/*
 * Shows watch records as cards and turns a tap into playback. Binding a card sets its title and
 * image, attaches new listeners that carry the record, and observes the record's stored resume
 * point; the first bind also loads the rewarded ad of the configured network. Playing a record
 * calls playEpisode, which fetches the record's links on an io thread and hands them to a
 * StreamSelection on the main thread. That picks a link, then opens it as an embed, resolves it
 * with CastStreamHelper, offers the cast queue menu, or starts EasyPlexMainPlayer with a
 * PlaybackRequest from playStream or playEpisodeLink.
 */
package app.player.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.model.HomeResponse;
import app.dialogs.ActionClickListener6;
import app.dialogs.ClickHandler;
import app.dialogs.ItemClickListener2;
import app.lanmezo.listeners.StreamDialogClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.observers.ObserverDispatcher;
import app.stream.AppodealInitCallback;
import app.stream.StreamChoiceListener;
import app.ui.AppConfig;
import app.ui.DialogHelper;
import app.ui.profile.MovieProgressBinding;
import castqueue.CastQueueState;
import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import playback.PlaybackRequest;
import q9.DownloadInfo;
import repository.ApiService;
import repository.ContentFactory;
import streaming.CastStreamHelper;
import timber.log.Timber;
import videos.EpisodeItem;

/**
 * The "continue watching" row of the home screen: one card per watch record (movie, series
 * episode or anime episode), newest first, with the time left. A tap goes through the premium and
 * ad gate (ItemClickListener2, kind 17) and then plays the item: its links are fetched again, a
 * link is picked (server list or the first one), resolved when it needs it, and then played here,
 * in an outside player, or on the connected cast device. The info button opens the item's details
 * (ClickHandler, kind 15); a long press offers to remove the record (ActionClickListener6, kind 16).
 */
public class CastController extends StreamLauncher {

    /**
     * The screen the adapter lives in: resume observers use it as their lifecycle owner, and ads
     * are loaded and shown with it.
     */
    public final FragmentActivity activity;
    /** The screen, under the name the quality pickers use. */
    public final android.content.Context hostContext;
    public final ContentFactory contentFactory;
    public final ApiService apiService;
    /**
     * mediaRepository and animeRepository hold the very ApiService passed as apiService, so all
     * three names reach one object.
     */
    public final ApiService mediaRepository;
    public final ApiService animeRepository;
    public final ProfilePreferences authManager;
    public final AppContext appContext;
    /**
     * settingsManager, settings and appConfig are the same AppContext as appContext, so a setting
     * read through any of them is the same value.
     */
    public final AppContext settingsManager;
    public final AppContext settings;
    public final AppContext appConfig;
    /**
     * Every link fetch adds its subscription here in StreamObserver.onSubscribe, so the fetches
     * can be disposed of together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The watch records shown, set by the home screen before it notifies the adapter. */
    public List<AnimeItem> items = new ArrayList<>();

    /** The link resolver of the link being played, while it resolves. */
    public CastStreamHelper streamHelper;

    /** The rewarded ads of the network the settings name, loaded with the first card. */
    public RewardedAd rewardedAd;
    /**
     * Also stored in the inherited rewardAd field when AppLovin is the configured network.
     */
    public MaxRewardedAd appLovinAd;
    public RewardedVideo appnextAd;
    /**
     * Shows only the AdMob ad; with another network configured, showAd does nothing.
     */
    public final AdsHelper adsHelper = new AdsHelper();
    /** What the player has open, which download progress rows compare their events with. */
    public final CastManager castManager = new CastManager();
    /**
     * Set on the first bind so that the rewarded ads load once per adapter, not once per card.
     */
    public boolean adsLoaded;

    public CastController(FragmentActivity activity, ContentFactory contentFactory, ApiService apiService,
            ProfilePreferences authManager, AppContext appContext, DownloadManager downloadManager) {
        // The download manager goes only to StreamLauncher; this class keeps no field for it.
        super(activity, appContext, downloadManager);
        this.activity = activity;
        this.hostContext = activity;
        this.contentFactory = contentFactory;
        this.apiService = apiService;
        this.mediaRepository = apiService;
        this.animeRepository = apiService;
        this.authManager = authManager;
        this.appContext = appContext;
        this.settingsManager = appContext;
        this.settings = appContext;
        this.appConfig = appContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setting items to null shows no cards instead of failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PlayerCallbacks onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because the list attaches the row itself;
        // null takes the default binding component.
        MovieProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.movie_progress, parent, false, null);
        return new PlayerCallbacks(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerCallbacks holder, int position) {
        // Ads load on the first bind, with that card passed to the AdMob loader, so an empty row
        // never loads an ad.
        if (!adsLoaded) {
            adsLoaded = true;
            loadRewardedAds(holder);
        }
        // The list guarantees position is within getItemCount, which is items.size() here.
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull PlayerCallbacks holder) {
        // Stops the resume observer before the card is reused; otherwise the old record's progress
        // could still reach a card that now shows another record.
        holder.stopObservingResume();
        super.onViewRecycled(holder);
    }

    /** Loads the rewarded ad of the network the settings name, for the "watch an ad" offer. */
    private void loadRewardedAds(PlayerCallbacks holder) {
        // With no network named, no ad loads. Otherwise the first branch whose network name
        // matches and whose unit id or key is set wins, so a name that matches no branch, or lacks
        // its id, loads nothing.
        String network = settings.get().getRewardedNetwork();
        if (network == null) {
            return;
        }
        if (network.equals(context.getString(R.string.admob)) && settings.get().getAdUnitId() != null) {
            // AdMob loads asynchronously and delivers its result to RewardedAdLoader together with
            // the first card.
            RewardedAd.load(activity, settings.get().getAdUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoader(holder));
        } else if (network.equals(context.getString(R.string.applovin)) && settings.get().getApplovinRewardUnitId() != null) {
            appLovinAd = MaxRewardedAd.getInstance(settings.get().getApplovinRewardUnitId(), activity);
            appLovinAd.loadAd();
            rewardAd = appLovinAd;
        } else if (network.equals(context.getString(R.string.appnext)) && settings.get().getAppnextPlacementId() != null) {
            appnextAd = new RewardedVideo(activity, settings.get().getAppnextPlacementId());
            appnextAd.loadAd();
        } else if (network.equals(context.getString(R.string.appodeal)) && settings.get().getAppodealAppKey() != null) {
            // Appodeal is only initialized here for rewarded video; no ad object is kept, unlike
            // the other three branches.
            Appodeal.initialize(activity, settings.get().getAppodealAppKey(), Appodeal.REWARDED_VIDEO,
                    new AppodealInitCallback());
        }
    }

    /** Holds the playback state of the title the player has open. */
    public static final class CastManager {
        /**
         * One MediaState per adapter, created with it and never replaced.
         */
        private final MediaState state = new MediaState();

        public MediaState getState() {
            return state;
        }
    }

    /** The id of the movie the player has open; null while none is. */
    public static final class MediaState {
        /**
         * Starts as null and stays so until setMovieId is called.
         */
        private Integer movieId;

        public Integer getMovieId() {
            return movieId;
        }

        public void setMovieId(Integer movieId) {
            this.movieId = movieId;
        }
    }

    /** The ad a premium item opens with for a subscriber: the loaded AdMob ad, if there is one. */
    public final class AdsHelper {
        public void showAd() {
            if (rewardedAd != null) {
                // The reward callback is empty, so showing the ad from here grants nothing in this
                // class.
                rewardedAd.show(activity, reward -> { });
            }
        }
    }

    /**
     * Offers the cast queue menu (play now, play next, add to queue) for a link of the first
     * episode of the response, anchored on the given view.
     */
    public static void startCast(CastController controller, HomeResponse response, String url, CastSession session,
            View anchor, AnimeItem item) {
        // Without a session or its remote client the menu is not shown: the call logs and returns.
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        MediaInfo mediaInfo = episodeMediaInfo(response, url, item);
        CastQueueState queueState = CastQueueState.getInstance(controller.context);
        PopupMenu popup = new PopupMenu(controller.context, anchor);
        // The full queue menu appears only when the queue is attached and has items; for example,
        // an attached but empty queue (count 0) still gets the detached menu.
        popup.getMenuInflater().inflate(!queueState.detached && queueState.getCount() != 0
                ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
        // The menu listener gets the built media info and the remote client, so a chosen item can
        // act on the device without looking them up again.
        popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.callbacks.i0_2(0, controller, mediaInfo, client));
        popup.show();
    }

    /**
     * Plays a resolved link of the first episode of the response on the cast device at once
     * (link is the link it was resolved from, used when the resolver gave no url), and opens the
     * cast controls.
     */
    public static void launchCast(CastController controller, HomeResponse response, String url, CastSession session,
            String link, AnimeItem item) {
        // As in startCast, no remote client means a log line and no casting.
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            Timber.tag("TAG").i("launchCast(): null RemoteMediaClient");
            return;
        }
        MediaInfo mediaInfo = episodeMediaInfo(response, url != null && !url.isEmpty() ? url : link, item);
        // The item autoplays and may preload two seconds before its turn.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        // Loads a one-item queue starting at index 0 from position 0 with repeat mode 0 (queue
        // repeat off) and no custom data, replacing what the device had queued.
        client.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
        // The controls open at once, without waiting for the load to succeed on the device.
        controller.context.startActivity(new Intent(controller.context, ExpandedControlsActivity.class));
    }

    /** The cast media of an episode: its title and series, its still, the link as content. */
    static MediaInfo episodeMediaInfo(HomeResponse response, String url, AnimeItem item) {
        // With no episode in the response, the title falls back to the record's title and the
        // image to its poster.
        Episode episode = firstEpisode(response);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, episode != null ? episodeLabel(item, episode) : item.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, item.serieName);
        // The episode still is preferred; a null still uses the poster, and a null poster adds no
        // image at all.
        String image = episode != null && episode.getStillPath() != null ? episode.getStillPath() : item.getPosterPath();
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        // The link is the media's content id, sent as buffered (not live) with an empty track
        // list.
        return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).setMediaTracks(new ArrayList<MediaTrack>()).build();
    }

    static Episode firstEpisode(HomeResponse response) {
        List<Episode> episodes = response == null ? null : response.getEpisodes();
        // A null response, a null list or an empty list all give null, which every caller here
        // checks before use.
        return episodes == null || episodes.isEmpty() ? null : episodes.get(0);
    }

    /** "S01E3 : Name", the label the player and the cast device show for an episode. */
    static String episodeLabel(AnimeItem item, Episode episode) {
        // Only the season is zero-padded, by its string length: season 3, episode 7, name "Pilot"
        // gives "S03E7 : Pilot"; season 12 gives "S12E7 : Pilot".
        return (String.valueOf(item.seasonNumber).length() < 2 ? "S0" : "S") + item.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /** A card of the row, and the callbacks that play its watch record. */
    public final class PlayerCallbacks extends StreamLauncher.PlayerCallbacks {

        public static final int VIEW_TYPE = 0;
        public static final int viewType = VIEW_TYPE;

        /**
         * Each of these fields holds the enclosing adapter; they differ only in name.
         */
        public final CastController controller = CastController.this;
        public final CastController outer = CastController.this;
        public final CastController this$0 = CastController.this;
        public final CastController castController = CastController.this;
        public final CastController parent = CastController.this;
        public final CastController owner = CastController.this;
        /** The row's adapter, under the name the home callbacks read. */
        public final CastController fragment = CastController.this;

        /**
         * The views are looked up once per card in the constructor and reused on every bind.
         */
        public final MovieProgressBinding binding;
        public final ImageView image;
        public final TextView title;
        public final View info;

        /** The links of the record being played, once asked for. */
        public StreamSelection selection;

        /**
         * Set and cleared together with resumeObserver; a null here means no observer is attached.
         */
        private LiveData<DownloadInfo> resume;
        private ObserverDispatcher resumeObserver;

        public PlayerCallbacks(MovieProgressBinding binding) {
            super(CastController.this, binding);
            this.binding = binding;
            this.image = binding.getRoot().findViewById(R.id.continue_image);
            this.title = binding.getRoot().findViewById(R.id.continue_title);
            this.info = binding.getRoot().findViewById(R.id.continue_info);
        }

        public CastController getOwner() {
            return CastController.this;
        }

        void bind(AnimeItem item) {
            // Type "1" (series) or "anime" marks an episode record; any other type is treated as a
            // movie, for example "Show" and "Pilot" give "Show : Pilot" for an episode.
            boolean episode = "1".equals(item.type) || "anime".equals(item.type);
            title.setText(episode ? item.serieName + " : " + item.getTitle() : item.getTitle());
            // The backdrop is used unless it is null or empty, in which case the poster is used.
            String poster = item.getBackdropPath() != null && !item.getBackdropPath().isEmpty()
                    ? item.getBackdropPath() : item.getPosterPath();
            Glide.with(context).load(poster).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.app_background).into(image);

            // The listeners are rebuilt on each bind so that they carry the record now shown;
            // listeners from the card's earlier record are replaced.
            binding.getRoot().setOnClickListener(new ItemClickListener2(17, this, item));
            info.setOnClickListener(new ClickHandler(15, this, item));
            // Returning true consumes the long press, so no click follows it and the gate of kind
            // 17 is not run.
            binding.getRoot().setOnLongClickListener(view -> {
                new ActionClickListener6(16, this, item).onClick(view);
                return true;
            });

            // Hidden on every bind, so a reused card does not show the previous record's progress.
            binding.progressLayout.setVisibility(View.GONE);
            observeResume(item);
        }

        /** Shows how far the record was watched, from the resume point stored on this device. */
        private void observeResume(AnimeItem item) {
            // Detaching first keeps at most one resume observer per card.
            stopObservingResume();
            boolean episode = "1".equals(item.type) || "anime".equals(item.type);
            // Episode records are looked up by episodeId when present, otherwise by the record id;
            // a non-numeric id such as "abc" ends here with no observer and the progress left
            // hidden.
            String mediaId = episode && item.episodeId != null ? item.episodeId : item.getId();
            int id;
            try {
                id = Integer.parseInt(mediaId);
            } catch (NumberFormatException e) {
                return;
            }
            resume = apiService.historyDao.getResume(id);
            resumeObserver = new ObserverDispatcher(this, 8);
            // Observing with the activity as owner means updates arrive only while it is started
            // and the observer is dropped when it is destroyed.
            resume.observe(activity, resumeObserver);
        }

        void stopObservingResume() {
            if (resume != null) {
                resume.removeObserver(resumeObserver);
                resume = null;
                resumeObserver = null;
            }
        }

        /** Fetches the record's links again and plays one (see StreamSelection). */
        public void playEpisode(AnimeItem item) {
            // The configured API key goes with every link request as its code.
            String code = settingsManager.getSettings().apiKey;
            Observable<?> request;
            // Anime and series episodes are fetched by episodeKey; any other type fetches the
            // media detail by the record id.
            if ("anime".equals(item.type)) {
                request = apiService.api.getAnimeEpisode(episodeKey(item), code);
            } else if ("1".equals(item.type)) {
                request = apiService.api.getSeriesEpisode(episodeKey(item), code);
            } else {
                request = apiService.api.getMediaDetail(item.getId(), code);
            }
            selection = new StreamSelection(item);
            // The fetch runs on an io thread, and the result is handled on the main thread because
            // StreamSelection opens dialogs and activities.
            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(selection);
        }

        private String episodeKey(AnimeItem item) {
            // episodeTmdb is preferred; a null or empty one falls back to episodeId.
            return item.episodeTmdb != null && !item.episodeTmdb.isEmpty() ? item.episodeTmdb : item.episodeId;
        }

        @Override
        public void startPlayback(AnimeItem item) {
            // startPlayback and continuePlayback both refetch the links, so tapping again always
            // uses the server's current links.
            playEpisode(item);
        }

        public void continuePlayback(AnimeItem item) {
            playEpisode(item);
        }

        @Override
        protected void openEpisodeStream(HomeResponse response, AnimeItem item, int index, String url) {
            // Routes the inherited episode start to the same builder the static entry points use.
            playEpisodeLink(this, response, item, index, url);
        }

        // Starting a link of a movie record.

        /** Plays a link of the movie in the app's player (index: the link's place in the videos). */
        public static void playStream(PlayerCallbacks callbacks, Movie movie, int index, AnimeItem item, String url) {
            CastController controller = callbacks.getOwner();
            // Null videos count as an empty list, and an index outside it leaves video null, so
            // server, header, user agent and referer go as null while url still plays.
            List<EpisodeItem> videos = movie.getVideos() == null ? Collections.<EpisodeItem>emptyList() : movie.getVideos();
            EpisodeItem video = index >= 0 && index < videos.size() ? videos.get(index) : null;
            String server = video != null ? video.getServer() : null;
            String header = video != null ? video.getHeader() : null;
            String userAgent = video != null ? video.getUserAgent() : null;
            String referer = video != null ? video.getReferer() : null;
            Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
            // The movie goes as media type "0" with all episode fields null and stream type 0; its
            // title fills both the title slot and the later name slot.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, server, "0",
                    movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null,
                    null, null, movie.getGenreId(), 0, movie.getOverview(), movie.getPosterPath(), 0, 0,
                    movie.getTitle(), null, movie.getVoteAverage(), header, userAgent, referer));
            // The Movie itself also goes to the player under "movie", next to the request.
            intent.putExtra("movie", movie);
            controller.context.startActivity(intent);
        }

        public static void startStream(PlayerCallbacks callbacks, Movie movie, int index, AnimeItem item, String url) {
            // startStream and openEpisode only forward to playStream with the same arguments.
            playStream(callbacks, movie, index, item, url);
        }

        public static void openEpisode(PlayerCallbacks callbacks, Movie movie, int index, AnimeItem item, String url) {
            playStream(callbacks, movie, index, item, url);
        }

        /** Offers the cast queue menu (and Web Video Caster) for a link of the movie. */
        public static void castStream(PlayerCallbacks callbacks, CastSession session, String url, Movie movie) {
            // Same check as startCast: no remote client means a log line and no menu.
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
            // For a movie the overview is the subtitle and the backdrop the image, unlike
            // episodes, which use the series name and the episode still.
            metadata.putString(MediaMetadata.KEY_SUBTITLE, movie.getOverview());
            if (movie.getBackdropPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(movie.getBackdropPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).setMediaTracks(new ArrayList<MediaTrack>()).build();
            CastQueueState queueState = CastQueueState.getInstance(callbacks.getOwner().context);
            // The menu is anchored on the card's root view, the card the user tapped.
            PopupMenu popup = new PopupMenu(callbacks.getOwner().context, callbacks.binding.getRoot());
            popup.getMenuInflater().inflate(!queueState.detached && queueState.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            // Unlike startCast, the listener also gets the url and the movie, so a menu item can
            // fall back to them.
            popup.setOnMenuItemClickListener(new CastMenuItemListener(callbacks, mediaInfo, client, url, movie));
            popup.show();
        }

        // Starting a link of an episode record (the first episode of the response).

        public static void playStream(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            // These six entry points only forward to playEpisodeLink with the same arguments.
            playEpisodeLink(callbacks, response, item, index, url);
        }

        public static void playStreamAt(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            playEpisodeLink(callbacks, response, item, index, url);
        }

        public static void playHomeStream(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            playEpisodeLink(callbacks, response, item, index, url);
        }

        public static void startStream(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            playEpisodeLink(callbacks, response, item, index, url);
        }

        public static void playSelectedLink(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            playEpisodeLink(callbacks, response, item, index, url);
        }

        public static void startQualityStream(PlayerCallbacks callbacks, HomeResponse response, AnimeItem item, int index, String url) {
            playEpisodeLink(callbacks, response, item, index, url);
        }

        /**
         * Plays url, link number index of the response's first episode, in the app's player, as
         * the next part of the record's series.
         */
        static void playEpisodeLink(StreamLauncher.PlayerCallbacks row, HomeResponse response, AnimeItem item, int index, String url) {
            // The cast holds only for cards of this adapter; a card of another StreamLauncher
            // would throw ClassCastException here.
            CastController controller = (CastController) row.streamLauncher;
            Episode episode = firstEpisode(response);
            // A response without episodes shows the no-stream dialog and starts no player.
            if (episode == null) {
                DialogHelper.showNoStreamEpisode(controller.context);
                return;
            }
            List<MediaLink> videos = episode.getVideos() == null ? Collections.<MediaLink>emptyList() : episode.getVideos();
            // An index outside the episode's links leaves video null: server, header, user agent
            // and referer go as null and the stream type as 0.
            MediaLink video = index >= 0 && index < videos.size() ? videos.get(index) : null;
            float voteAverage;
            try {
                // A vote average of "7.5" gives 7.5; a null or unparsable value, such as "",
                // throws a RuntimeException and the record's own average is used.
                voteAverage = Float.parseFloat(episode.getVoteAverage());
            } catch (RuntimeException e) {
                voteAverage = item.getVoteAverage();
            }
            // serieId is preferred, so the player receives the series id rather than the episode
            // record's id when both exist.
            String mediaId = item.serieId != null ? item.serieId : item.getId();
            Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
            // The episode's id goes as a string in two slots and its episodeId in another; the
            // label is built by episodeLabel, e.g. "S03E7 : Pilot".
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(mediaId, null,
                    video != null ? video.getServer() : null, item.type, episodeLabel(item, episode), url,
                    episode.getStillPath(), null, episode.getEpisodeNumber(), item.seasonNumber,
                    String.valueOf(episode.getId()), item.seasonId, episode.getName(),
                    String.valueOf(episode.getEpisodeId()), item.position, String.valueOf(episode.getId()),
                    item.getGenreId(), video != null ? video.getHls() : 0, episode.getOverview(),
                    item.getPosterPath(), episode.getSkipRecapStartIn(), episode.getHasRecap(),
                    item.currentTitle, item.serieName, voteAverage,
                    video != null ? video.getHeader() : null, video != null ? video.getUserAgent() : null,
                    video != null ? video.getReferer() : null));
            controller.context.startActivity(intent);
        }

        /** Base of the objects a card hands to its dialogs and callbacks: they lead back to it. */
        public class PlayerCallbacksHandler extends casting.CastPlayerObserver {
            /**
             * Each of these fields holds the enclosing card; they differ only in name.
             */
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
            public final PlayerCallbacks outer = PlayerCallbacks.this;
            public final PlayerCallbacks owner = PlayerCallbacks.this;
            public final PlayerCallbacks callbacks = PlayerCallbacks.this;
            public final PlayerCallbacks parent = PlayerCallbacks.this;
            public final PlayerCallbacks holder = PlayerCallbacks.this;
            public final PlayerCallbacks presenter = PlayerCallbacks.this;

            public PlayerCallbacks getOwner() {
                return PlayerCallbacks.this;
            }

            public PlayerCallbacksHandler() {
                // The card is passed up to CastPlayerObserver, so every handler is tied to the
                // card that made it.
                super(PlayerCallbacks.this);
            }
        }

        /**
         * Receives the fetched links of a record (a Movie for a movie, a HomeResponse whose first
         * episode is the record's episode otherwise) and plays one: with the server list setting
         * on, the user picks it from a list; otherwise the first one plays.
         */
        public abstract class StreamObserver extends PlayerCallbacksHandler implements Observer<Object> {
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
            /**
             * The record whose links were asked for; the pickers and callbacks built below get it
             * to fill the player request.
             */
            public final AnimeItem request;

            public StreamObserver(AnimeItem request) {
                this.request = request;
            }

            public AnimeItem getEpisode() {
                return request;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Adding the subscription lets the adapter's CompositeDisposable end this fetch
                // together with the others.
                disposables.add(disposable);
            }

            @Override
            public void onNext(@NonNull Object response) {
                // A response of any other type is ignored, and nothing plays.
                if (response instanceof Movie) {
                    onMovieLinks((Movie) response);
                } else if (response instanceof HomeResponse) {
                    onEpisodeLinks((HomeResponse) response);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed fetch is logged with the record's title and shows the no-stream dialog;
                // it is not retried.
                Timber.e(e, "Links of %s not loaded", request.getTitle());
                DialogHelper.showNoStream(context);
            }

            @Override
            public void onComplete() {
            }

            protected abstract void onMovieLinks(Movie movie);

            protected abstract void onEpisodeLinks(HomeResponse response);
        }

        /** The links of the record being played; url is the link being resolved, if any. */
        public final class StreamSelection extends StreamObserver {
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
            /**
             * Set just before a resolve starts, so the resolver's callbacks can read the link they
             * resolve.
             */
            public String url;

            public StreamSelection(AnimeItem request) {
                super(request);
            }

            @Override
            protected void onMovieLinks(Movie movie) {
                List<EpisodeItem> videos = movie.getVideos();
                // A movie without links shows the no-stream dialog and stops.
                if (videos == null || videos.isEmpty()) {
                    DialogHelper.showNoStream(context);
                    return;
                }
                // The session may be null; the connection checks below guard its use.
                CastSession session = com.applovin.exoplayer2.a.q0_2.c(context);
                // With the server list setting at 1, the user picks from the server names, and
                // this method returns without playing, leaving the pick to
                // StreamDialogClickListener.
                if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                    CharSequence[] servers = new CharSequence[videos.size()];
                    for (int i = 0; i < videos.size(); i++) {
                        servers[i] = videos.get(i).getServer();
                    }
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(servers, new StreamDialogClickListener(this, movie, session, request))
                            .show();
                    return;
                }
                EpisodeItem video = videos.get(0);
                // The header and user agent are global; an empty value is stored as null so that
                // the values of an earlier link do not carry over to this one.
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
                // The order decides: an embed opens in EmbedActivity even when it is also
                // resolvable, then resolvable links, then casting, and only then the app's player.
                if (video.getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", video.getLink());
                    context.startActivity(intent);
                } else if (video.getResolvable() == 1) {
                    url = video.getLink();
                    streamHelper = new CastStreamHelper(context);
                    // The shared resolver token is set only when the settings have a resolver
                    // config and the shown check returns false; otherwise it keeps its earlier
                    // value.
                    if (settingsManager.getSettings().getResolverConfig() != null
                            && !androidx.appcompat.widget.h1_2.l(settingsManager)) {
                        CastStreamHelper.token = android.support.v4.media.a_2.k(settingsManager, streamHelper);
                    }
                    // baseUrl is static, so this assignment affects every CastStreamHelper, not
                    // only this one.
                    CastStreamHelper.baseUrl = AppConfig.resolverToken;
                    // The listener must be set before resolve is called, so that the result
                    // reaches the quality picker with this session and movie.
                    streamHelper.listener = new FallbackQualityPickerCallback(this, session, movie);
                    streamHelper.resolve(video.getLink());
                } else if (session != null && session.isConnected()) {
                    castStream(PlayerCallbacks.this, session, video.getLink(), movie);
                } else {
                    // Index 0 matches the first link taken above.
                    playStream(PlayerCallbacks.this, movie, 0, request, video.getLink());
                }
            }

            @Override
            protected void onEpisodeLinks(HomeResponse response) {
                Episode episode = firstEpisode(response);
                // A missing episode and an episode without links both show the episode no-stream
                // dialog.
                List<MediaLink> videos = episode == null ? null : episode.getVideos();
                if (videos == null || videos.isEmpty()) {
                    DialogHelper.showNoStreamEpisode(context);
                    return;
                }
                // Built before the branch so that the server list and the fallback at the end
                // share one listener, with the fallback passing index 0.
                StreamChoiceListener choice = new StreamChoiceListener(2, this, response, request);
                if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                    CharSequence[] servers = new CharSequence[videos.size()];
                    for (int i = 0; i < videos.size(); i++) {
                        servers[i] = videos.get(i).getServer();
                    }
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(servers, choice)
                            .show();
                    return;
                }
                MediaLink video = videos.get(0);
                CastSession session = com.applovin.exoplayer2.a.q0_2.c(context);
                // Episodes are resolved when their host is supported, not by a resolvable flag,
                // and an embed never takes this branch or the casting one.
                if (video.getEmbed() != 1 && video.getSupportedHosts() == 1) {
                    url = video.getLink();
                    streamHelper = new CastStreamHelper(context);
                    // The hosts config and configKey are used here where movies use the resolver
                    // config and resolverToken; the token still goes to the shared static.
                    if (appContext.getSettings().getHostsConfig() != null && !androidx.appcompat.widget.h1_2.l(appContext)) {
                        CastStreamHelper.token = android.support.v4.media.a_2.k(appContext, streamHelper);
                    }
                    CastStreamHelper.baseUrl = AppConfig.configKey;
                    // Index 0 tells the callback that the resolved link is the first of the
                    // episode's links.
                    streamHelper.listener = new CastSelectCallback(this, response, request, 0);
                    streamHelper.resolve(video.getLink());
                } else if (video.getEmbed() != 1 && session != null && session.isConnected()) {
                    // The queue menu is anchored on this card's root view.
                    startCast(CastController.this, response, video.getLink(), session, binding.getRoot(), request);
                } else {
                    // Embed pages, the player chooser and the app's player, as for a picked server.
                    choice.onClick(null, 0);
                }
            }
        }

        /** Targets of the link sheets' rows: each leads back to the card. */
        public final class Holder extends PlayerCallbacksHandler {
            /**
             * Holder and the classes below add only their own card field; each is a separate type
             * that links a sheet's row back to this card.
             */
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
        }

        public final class EpisodeClickHandler extends PlayerCallbacksHandler {
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
        }

        public final class LinkClickHandler extends PlayerCallbacksHandler {
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
        }

        public final class Listener extends PlayerCallbacksHandler {
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
        }

        public final class StreamCallback extends PlayerCallbacksHandler {
            public final PlayerCallbacks this$1 = PlayerCallbacks.this;
        }
    }

    /** A cast queue entry of the row, leading back to the adapter. */
    public final class QueueItemHolder {
        /**
         * Holds the enclosing adapter, so a queue entry can reach its context and settings.
         */
        public final CastController outer = CastController.this;

        /** Receives the links to cast for the entry. */
        public final class LinksObserver {
            /**
             * Leads from the links observer back to its queue entry and from there to the adapter.
             */
            public final QueueItemHolder holder = QueueItemHolder.this;
        }
    }
}
