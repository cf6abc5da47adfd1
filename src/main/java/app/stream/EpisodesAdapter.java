/*
 * Shows a paged list of episode cards and starts playback of a tapped episode. Each bind loads the
 * card image, builds a title such as "Lost : S03E7 : Pilot" and wires the card and its play button
 * to EpisodeClickListener. The row's onItemClick picks one path from the episode's flags and the
 * app state: an embed page, host link resolving, a Cast queue popup, a player-choice sheet, or the
 * built-in player. Each start method fills an AnimeItem in playback and then runs a background
 * task kept in subscriptions. The adapter also holds state that rows and outside listeners share:
 * currentTitle, playback and the single preloaded rewarded ad.
 */
package app.stream;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.dialogs.CastQueueMenuListener;
import app.dialogs.ClickHandler;
import app.dialogs.DetailsClickListener;
import app.dialogs.DialogActionListener;
import app.dialogs.DismissClickListener4;
import app.dialogs.EpisodeClickListener;
import app.dialogs.MovieDialogDismissListener;
import app.dialogs.MultiTypeCallback;
import app.dialogs.StreamAdClickListener;
import app.home.AdPlaybackClickListener;
import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.profile.BaseSerieCardBinding;
import app.ui.AppConfig;
import repository.ApiService;
import repository.ContentFactory;
import io.reactivex.disposables.CompositeDisposable;
import streaming.CastStreamHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;
import h9.AnimeItem;
import episodes.Episode2;
import androidx.paging.PagedListAdapter;
import playback.PlaybackRequest;
import castqueue.CastQueueState;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class EpisodesAdapter extends PagedListAdapter {

    /**
     * The activity given to the constructor. It is used for Glide, intents, dialogs and the Cast
     * lookup, and it is cast to BaseActivity to start Appodeal and to FragmentActivity to show an
     * ad.
     */
    public final Context context;
    /**
     * Makes the anime-episode request in fetchStreamAfterAd.
     */
    public final ApiService apiService;
    /**
     * Supplies the signed-in user's id, which is stamped on each playback record.
     */
    public final ProfilePreferences userPrefs;
    /** userPrefs under the name the row's player choices read it by. */
    public final ProfilePreferences authManager;
    public final DownloadManager downloadManager;
    /**
     * Supplies every setting read here: the Appodeal key, the rewarded unit id, the stream dialog
     * mode, the host key and the API key.
     */
    public final AppContext appConfig;
    /** appConfig under the name the player rows read it by. */
    public final AppContext settingsManager;
    public final ContentFactory contentFactory;
    /** The repositories a tapped "latest episodes" row loads its anime or series from (ClickHandler kind 4). */
    public final ContentFactory animeRepository;
    /**
     * The same ApiService object as apiService, kept under a second name.
     */
    public final ApiService mediaRepository;
    /**
     * The title of the episode last tapped or played. startEpisodePlayer does not set it, so it
     * sends whatever title the calling path set last.
     */
    public String currentTitle;
    /** The key of the episode entry last picked for playback. */
    public int currentEpisodeKey;
    /**
     * The record of the episode last started. It is replaced by a new object on every launch and
     * is fully filled before the background task is scheduled.
     */
    public AnimeItem playback;
    /**
     * The single preloaded AdMob ad; null means none is ready. Loads only start while it is null,
     * and the ad shower clears it before showing, so each loaded ad is shown at most once.
     */
    public RewardedAd rewardedAd;
    /**
     * Holds the background tasks started by player launches.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Turns true on the first bind, so Appodeal setup and the first ad load happen once per
     * adapter, not once per row.
     */
    public boolean appodealReady = false;
    /**
     * A static callback, so every adapter instance shares one differ.
     */
    public static final EpisodeDiffCallback itemCallback = new EpisodeDiffCallback();
    /** Shows the loaded rewarded ad before a free-flagged episode plays for a subscriber. */
    public final RewardedAdShower remoteConfig = new RewardedAdShower();

    /**
     * Several fields receive the same object under two names, so listeners that read either name
     * see the same instance.
     */
    public EpisodesAdapter(FragmentActivity activity, ContentFactory contentFactory, ApiService apiService, ProfilePreferences userPrefs, AppContext appConfig, DownloadManager downloadManager) {
        super(itemCallback);
        this.context = activity;
        this.apiService = apiService;
        this.userPrefs = userPrefs;
        this.authManager = userPrefs;
        this.downloadManager = downloadManager;
        this.appConfig = appConfig;
        this.settingsManager = appConfig;
        this.contentFactory = contentFactory;
        this.animeRepository = contentFactory;
        this.mediaRepository = apiService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same card layout, whatever the viewType. The cast in
        // onBindViewHolder relies on every holder being an EpisodeViewHolder.
        BaseSerieCardBinding binding = BaseSerieCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        Episode2 episode = (Episode2) getItem(position);

        // Ads are set up only once, on the first bind
        if (!appodealReady) {
            // Appodeal starts only when the settings check for "Appodeal" passes and an app key is
            // set, and then only for rewarded video. The AdMob load below runs in either case.
            if (android.support.v4.media.a_2.r(appConfig, "Appodeal")
                    && appConfig.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((BaseActivity) context, appConfig.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitCallback());
            }
            // The flag is set before the ad load, so later binds skip this block even if that load
            // fails.
            appodealReady = true;
            viewHolder.loadRewardedAd();
        }

        // The image is cached on disk in both original and resized form, and it fades in over the
        // background-coloured placeholder.
        com.bumptech.glide.Glide.with(context).asBitmap().load(episode.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).placeholder(R.color.app_background).into(viewHolder.binding.episodeImage);
        // The card and the play button use the same listener class with different kinds: 4 for the
        // card and 1 for the button.
        viewHolder.binding.itemLayout.setOnClickListener(new EpisodeClickListener(viewHolder, episode, position, 4));

        // A single-digit season is padded with a zero. Season 3, episode 7,
        // "Pilot" gives "S03E7 : Pilot", and season 12 gives "S12E7 : Pilot".
        String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        String stext = episode.getSerieName() + " : " + name;
        viewHolder.binding.episodeTitle.setText(stext);

        viewHolder.binding.playButton.setOnClickListener(new EpisodeClickListener(viewHolder, episode, position, 1));
    }

    /**
     * Rows count as the same item when their ids match. They are redrawn only when equals reports
     * a change. For example, id 42 renamed from "Pilot" to "Intro" keeps its place and is rebound.
     */
    public static final class EpisodeDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            return ((Episode2) obj).equals((Episode2) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return ((Episode2) obj).getId() == ((Episode2) obj2).getId();
        }
    }

    /** The ad a free-flagged episode opens with for a subscriber: the loaded AdMob ad, if any. */
    public final class RewardedAdShower {
        /**
         * If no ad is loaded or the context is not a FragmentActivity, nothing happens. The reward
         * callback is empty, so the reward itself starts no playback.
         */
        public void show() {
            if (rewardedAd != null && context instanceof FragmentActivity) {
                RewardedAd ad = rewardedAd;
                // The field is cleared before showing, so a second call during this show finds no
                // ad.
                rewardedAd = null;
                ad.show((FragmentActivity) context, reward -> { });
                // A new load starts right after showing, so the next free-flagged episode can have
                // an ad ready. A failed load leaves the field null.
                RewardedAd.load(context, appConfig.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd loaded) {
                        rewardedAd = loaded;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        rewardedAd = null;
                    }
                });
            }
        }
    }

    /**
     * The holder is an inner class, so its methods read and write the adapter's fields directly.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_STATE = 0;
        public static final int NO_POSITION = RecyclerView.NO_POSITION;
        public final BaseSerieCardBinding binding;
        /** The adapter that made this row (read by the row's listeners). */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        /**
         * More names for the same adapter object, for listeners that read it by these names.
         */
        public final EpisodesAdapter owner = EpisodesAdapter.this;
        public final EpisodesAdapter outer = EpisodesAdapter.this;
        public final EpisodesAdapter parent = EpisodesAdapter.this;
        public final EpisodesAdapter this$0 = EpisodesAdapter.this;
        public final EpisodesAdapter host = EpisodesAdapter.this;

        public EpisodeViewHolder(BaseSerieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * The checks run in a fixed order and the first match wins. An episode with embed 1 and
         * supportedHosts 1 opens the embed page. With neither flag set, a connected Cast session
         * takes precedence over the dialog mode.
         */
        public void onItemClick(Episode2 episode, int position) {
            currentTitle = episode.getTitle();
            if (episode.getEmbed() == 1) {
                String link = episode.getLink();
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (episode.getSupportedHosts() == 1) {
                // The helper resolves the link and reports the qualities or an error to
                // QualityPickListener for this row and episode.
                CastStreamHelper helper = new CastStreamHelper(context);
                helper.listener = new QualityPickListener(this, episode);
                helper.resolve(episode.getLink());
            } else {
                CastSession castSession = com.applovin.exoplayer2.a.q0_2.c(context);
                if (castSession != null && castSession.isConnected()) {
                    RemoteMediaClient mediaClient = com.applovin.exoplayer2.a.q0_2.c(context).getRemoteMediaClient();
                    String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
                    MediaMetadata metadata = new MediaMetadata(1);
                    metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, name);
                    metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, episode.getSerieName());
                    metadata.addImage(new WebImage(Uri.parse(episode.getPosterPath())));
                    // The track list stays empty, so the cast item carries no subtitle or audio
                    // tracks.
                    ArrayList<MediaTrack> mediaTracks = new ArrayList<>();

                    // The episode link is sent as a buffered stream with the SxxEy title, the
                    // series name as subtitle and the poster image.
                    MediaInfo mediaInfo = new MediaInfo.Builder(episode.getLink())
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata)
                            .setMediaTracks(mediaTracks).build();

                    // Without a media client, only a log line is written and no menu appears.
                    if (mediaClient == null) {
                        Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                    } else {
                        CastQueueState queueState = CastQueueState.getInstance(context);
                        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, binding.menuAnchor);
                        // The add-to-queue menu is used only when the queue is attached and holds
                        // items. A detached queue or a count of 0 gives the detached variant.
                        popup.getMenuInflater().inflate(!queueState.detached && queueState.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
                        // The chosen menu item is handled with this mediaInfo and client.
                        popup.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, mediaClient));
                        popup.show();
                    }
                } else if (appConfig.getSettings().getStreamDialogMode() == 1) {
                    // A bottom sheet offers four player choices. Each option's listener gets the
                    // dialog so it can close it, and only the built-in player option also gets the
                    // row position.
                    Dialog dialog = androidx.appcompat.widget.i1_2.d(context, 1, R.layout.dialog_bottom_stream, false);
                    WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, lp);

                    // The sheet is anchored at the bottom and fills the screen. These params take
                    // effect once they are set on the window after show().
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout epx = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new AdPlaybackClickListener(2, this, episode, dialog));
                    mx.setOnClickListener(new DialogActionClickListener(this, episode, dialog, 0));
                    webcast.setOnClickListener(new DialogActionListener(1, this, episode, dialog));
                    epx.setOnClickListener(new ActionClickListener(this, episode, position, dialog, 0));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    // The close button's listener receives the dialog, kind 4.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 4));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // With no Cast session and any other dialog mode, the built-in player starts
                    // at once with the episode's own link.
                    startEpisodePlayer(position, episode, episode.getLink());
                }
            }
        }

        /**
         * Requests the anime episode by its anime episode id and the settings API key on an io
         * thread. FavoriteResultListener receives the reply together with the episode and its
         * original link. RewardedVideoListener2 calls this after an ad for any media type other
         * than "serie".
         */
        public void fetchStreamAfterAd(Episode2 episode) {
            String url = episode.getLink();
            currentTitle = episode.getTitle();
            com.applovin.exoplayer2.a.q0_2.g(apiService.api.getAnimeEpisodeByImdb(String.valueOf(episode.getAnimeEpisodeId()), appConfig.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())).subscribe(new FavoriteResultListener(this, episode, url));
        }

        /**
         * Offers three choices sized to their content: watch an ad and then play
         * (StreamAdClickListener with the row position and url), go pro (DetailsClickListener,
         * kind 3), or close.
         */
        public void showSubscribeDialog(int position, Episode2 episode, String url) {
            Dialog dialog = new Dialog(context);
            Window window = androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false);
            WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0, window);

            androidx.datastore.preferences.protobuf.q0_2.i(dialog, lp);
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            View watch_ad = dialog.findViewById(R.id.view_watch_ads_to_play);
            watch_ad.setOnClickListener(new StreamAdClickListener(position, 1, dialog, this, episode, url));

            View go_pro = dialog.findViewById(R.id.text_view_go_pro);
            go_pro.setOnClickListener(new DetailsClickListener(3, this, dialog));

            View close_btn = dialog.findViewById(R.id.bt_close);
            close_btn.setOnClickListener(new MovieDialogDismissListener(dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }


        /**
         * The anime counterpart of startEpisodePlayer. It is static, so it reaches the adapter
         * through holder. It sends type "anime" with the anime season and anime episode ids, and
         * it records position 0 and the episode image rather than the poster.
         */
        public static void startAnimePlayer(EpisodeViewHolder holder, Episode2 episode, String url) {
            EpisodesAdapter adapter = holder.adapter();
            // currentTitle is set first, so both the request and the playback record carry this
            // episode's title.
            adapter.currentTitle = episode.getTitle();
            String description = episode.getDescription();
            int seasonNumber = episode.getAnimeSeasonId();
            String numberS = String.valueOf(episode.getEpisodeNumber());
            String id = String.valueOf(episode.getAnimeEpisodeId());
            String title = episode.getEpisodeName();
            String trailerId = episode.getImageUrl();
            String language = episode.getLanguage();
            String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float resumePosition = episode.getResumePosition();

            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getId()), null, language,
                    "anime", name, url, trailerId, null, Integer.parseInt(numberS),
                    String.valueOf(episode.getSeasonNumber()), id, String.valueOf(seasonNumber),
                    title, episode.getStreamFormat(), 0, String.valueOf(episode.getAnimeEpisodeId()),
                    episode.getGenreId(), episode.getPremiumFlag(), description, episode.getPosterPath(),
                    episode.getAccessLevel(), episode.getStreamOption(), adapter.currentTitle,
                    episode.getSerieName(), resumePosition, episode.getSubtitleUrl(),
                    episode.getCaptionUrl(), episode.getSubtitleSetting()));
            adapter.context.startActivity(intent);

            adapter.playback = new AnimeItem(String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()), episode.getImageUrl(),
                    name, "", "");
            // The user id is written only when the signed-in user has one. Otherwise the record
            // keeps the value it was built with.
            if (adapter.userPrefs.getUser().getId() != null) {
                adapter.playback.userId = String.valueOf(adapter.userPrefs.getUser().getId());
            }
            AnimeItem playback = adapter.playback;
            playback.setResumePosition(resumePosition);
            playback.serieName = episode.getSerieName();
            playback.setPosterPath(episode.getPosterPath());
            playback.setName(name);
            playback.setImageUrl(episode.getImageUrl());
            playback.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            playback.seasonId = String.valueOf(seasonNumber);
            playback.currentSeason = seasonNumber;
            playback.type = "anime";
            playback.setMediaId(String.valueOf(episode.getId()));
            playback.position = 0;
            playback.episodeId = id;
            playback.episodeName = episode.getEpisodeName();
            playback.lastEpisodeId = id;
            playback.serieId = String.valueOf(episode.getId());
            playback.seasonNumber = String.valueOf(episode.getSeasonNumber());
            playback.seasonId = String.valueOf(seasonNumber);
            playback.streamFormat = episode.getStreamFormat();
            playback.setDescription(description);
            playback.setGenreId(episode.getGenreId());
            playback.currentTitle = adapter.currentTitle;

            // The background task is scheduled only after the record is filled. Its disposable
            // goes into subscriptions.
            Disposable sub = new CompletableFromAction(new MultiTypeCallback(holder, 4))
                    .subscribeOn(Schedulers.io()).subscribe();
            adapter.subscriptions.add(sub);
        }

        /**
         * Starts the built-in player for a series episode. It sends type "1" with the regular
         * season and episode ids, records the row position, and uses the poster as the record's
         * image.
         */
        public void startEpisodePlayer(int position, Episode2 episode, String url) {
            String description = episode.getDescription();
            int seasonNumber = episode.getSeasonId();
            String episodeNumberS = String.valueOf(episode.getEpisodeNumber());
            String id = String.valueOf(episode.getEpisodeId());
            String title = episode.getEpisodeName();
            String trailerId = episode.getImageUrl();
            String language = episode.getLanguage();
            String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float resumePosition = episode.getResumePosition();

            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getId()), null, language,
                    "1", name, url, trailerId, null, Integer.parseInt(episodeNumberS),
                    String.valueOf(episode.getSeasonNumber()), String.valueOf(episode.getEpisodeId()), String.valueOf(episode.getSeasonId()),
                    title, episode.getStreamFormat(), 0, String.valueOf(episode.getEpisodeId()),
                    episode.getGenreId(), episode.getPremiumFlag(), description, episode.getPosterPath(),
                    episode.getAccessLevel(), episode.getStreamOption(), currentTitle,
                    episode.getSerieName(), resumePosition, episode.getSubtitleUrl(),
                    episode.getCaptionUrl(), episode.getSubtitleSetting()));
            context.startActivity(intent);

            playback = new AnimeItem(String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()), episode.getPosterPath(),
                    name, "", "");
            if (userPrefs.getUser().getId() != null) {
                playback.userId = String.valueOf(userPrefs.getUser().getId());
            }
            playback.serieName = episode.getSerieName();
            playback.setPosterPath(episode.getPosterPath());
            playback.setName(name);
            playback.setImageUrl(episode.getImageUrl());
            playback.episodeNumber = episodeNumberS;
            playback.seasonId = String.valueOf(seasonNumber);
            playback.currentSeason = seasonNumber;
            playback.position = position;
            playback.type = "1";
            playback.setMediaId(String.valueOf(episode.getId()));
            playback.episodeId = id;
            playback.episodeName = episode.getEpisodeName();
            playback.lastEpisodeId = id;
            playback.serieId = String.valueOf(episode.getId());
            playback.seasonNumber = String.valueOf(episode.getSeasonNumber());
            playback.seasonId = String.valueOf(episode.getSeasonId());
            playback.streamFormat = episode.getStreamFormat();
            playback.setDescription(description);
            playback.setGenreId(episode.getGenreId());
            playback.setResumePosition(episode.getResumePosition());
            playback.currentTitle = currentTitle;

            Disposable sub = new CompletableFromAction(new MultiTypeCallback(this, 4))
                    .subscribeOn(Schedulers.io()).subscribe();
            subscriptions.add(sub);
        }

        /**
         * The token and base URL are static on CastStreamHelper, so setting them affects every
         * helper. When the host-key check fails, the token set by an earlier call stays in place.
         */
        public static void resolveMovieLinks(EpisodeViewHolder holder, Episode2 episode) {
            EpisodesAdapter adapter = holder.adapter();
            CastStreamHelper helper = new CastStreamHelper(adapter.context);
            AppContext appConfig = adapter.appConfig;
            // The host key and server are shared by every resolver
            if (appConfig.getSettings().getHostKey() != null && !androidx.appcompat.widget.h1_2.l(appConfig)) {
                CastStreamHelper.token = appConfig.getSettings().getHostKey();
            }
            CastStreamHelper.baseUrl = AppConfig.MAIN_SERVER;
            // The resolved streams go to StreamListCallback for this row and episode.
            helper.listener = new StreamListCallback(holder, episode);
            helper.resolve(episode.getLink());
        }

        /**
         * Loads only while no ad is held, so a ready ad is not replaced. A failure leaves the
         * field null, and nothing here retries. RewardedAdShower starts the next load after each
         * show.
         */
        public void loadRewardedAd() {
            if (rewardedAd == null) {
                RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        rewardedAd = null;
                    }
                };
                RewardedAd.load(context, appConfig.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), callback);
            }
        }

        /**
         * Lets the static helpers reach the outer adapter through a holder.
         */
        private EpisodesAdapter adapter() {
            return EpisodesAdapter.this;
        }

        /**
         * Resolves the picked link of the entry on a supported host, then plays its first quality
         * in the built-in player.
         */
        public static void resolveStream(EpisodeViewHolder holder, episodes.EpisodeEntry entry, String link) {
            EpisodesAdapter adapter = holder.adapter();
            CastStreamHelper helper = new CastStreamHelper(adapter.context);
            AppContext appConfig = adapter.appConfig;
            if (appConfig.getSettings().getHostKey() != null && !androidx.appcompat.widget.h1_2.l(appConfig)) {
                CastStreamHelper.token = appConfig.getSettings().getHostKey();
            }
            CastStreamHelper.baseUrl = AppConfig.MAIN_SERVER;
            helper.listener = new CastStreamHelper.ClickOwner() {
                @Override
                public void onQualitiesFetched(ArrayList<quality.QualityOption> qualities, boolean multiple) {
                    // A null or empty list does nothing and shows no message. With three
                    // qualities, only the first one's url is played.
                    if (qualities != null && !qualities.isEmpty()) {
                        playStream(holder, entry, qualities.get(0).url);
                    }
                }

                @Override
                public void onError() {
                    // A resolve failure shows only a short "Error" toast.
                    android.widget.Toast.makeText(adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
                }
            };
            helper.resolve(link);
        }

        /** Plays link in the built-in player as the entry ("serie" is sent as type "1"). */
        public static void playStream(EpisodeViewHolder holder, episodes.EpisodeEntry entry, String link) {
            EpisodesAdapter adapter = holder.adapter();
            adapter.currentTitle = entry.getTitle();
            // Calling equals on the literal also handles a null type. For example, "serie" gives
            // "1", "anime" stays "anime", and null or "movie" give "0".
            String type = "serie".equals(entry.getType()) ? "1" : "anime".equals(entry.getType()) ? "anime" : "0";
            // An episode id of 0 becomes null. The same value fills all three episode slots of the
            // request.
            String episodeId = entry.getEpisodeId() != 0 ? String.valueOf(entry.getEpisodeId()) : null;
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(entry.getId(), null, null, type,
                    entry.getTitle(), link, entry.getBackdropPath(), null, null, null, episodeId, null, null,
                    episodeId, null, episodeId, null, 0, null, entry.getPosterPath(), 0, 0, entry.getTitle(),
                    null, null, null, null, AppConfig.referer));
            adapter.context.startActivity(intent);
        }
    }


}
