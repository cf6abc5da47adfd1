package app.stream;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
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
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ActionClickListener3;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadParams;
import app.ui.profile.BaseSerieCardBinding;
import castqueue.CastQueueState;
import core.AppContext;
import episodes.Episode2;
import h9.AnimeItem;
import helpers.StorageHelper;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import repository.ApiService;
import repository.ContentFactory;
import streaming.CastStreamHelper;
import timber.log.Timber;

/**
 * The home row of the latest anime episodes (HomeResponse "latest_episodes_animes"; the home
 * screen's AdapterUpdateObserver sets the list and the stores, then notifies). A tap goes through
 * the premium and ad gate (ActionClickListener3, kind 3: a web-view ad, a rewarded ad, or the
 * premium prompt) and then plays the episode: as an embed page, through the link resolver and a
 * quality pick (MovieAdapterHolder), on the connected cast device (the cast queue menu), or in the
 * app's player. With the server list setting on, the episode's links are fetched and offered
 * first (LinkAdapterHolder). A started episode is kept as the anime's watch record.
 */
public class CastQueueManager extends RecyclerView.Adapter<CastQueueManager.DownloadRequester> {

    public List<Episode2> items;
    public Context context;
    public AppContext appContext;
    public ApiService apiService;
    public ProfilePreferences profilePreferences;
    public DownloadManager downloadManager;
    public ContentFactory contentFactory;

    /** appContext and profilePreferences under the names the row's listeners read them by. */
    public AppContext settingsManager;
    public AppContext settings;
    public AppContext appConfig;
    public ProfilePreferences sharedPreferences;

    /** Clears the web-view ad state before an episode plays without an ad. */
    public final StreamHelper streamHelper = new StreamHelper();

    /** The countdown of the web-view ad shown before an episode, while one runs. */
    public CountDownTimer timer;
    public boolean webViewLoaded;

    /** The rewarded ads of the "watch an ad to play" offer (see ActionClickListener4, kind 1). */
    public MaxRewardedAd rewardedAd;
    public RewardedVideo appnextAd;
    public RewardedAd admobAd;
    /** The AdMob ad while it is on screen. */
    public RewardedAd interstitialAd;

    /** The episode started last and its watch record, stored through queue. */
    public String currentTitle;
    public AnimeItem pending;
    public final HistoryQueue queue = new HistoryQueue();
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DownloadRequester onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadRequester(BaseSerieCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadRequester holder, int position) {
        // The home screen sets the stores before notifying; the other names follow them.
        settingsManager = appContext;
        settings = appContext;
        appConfig = appContext;
        sharedPreferences = profilePreferences;
        loadAdmobAd();
        loadMaxAd();

        Episode2 episode = items.get(position);
        Glide.with(context).asBitmap().load(episode.getImageUrl()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background).into(holder.binding.episodeImage);
        holder.binding.episodeTitle.setText(episode.getSerieName() + " : " + episodeName(episode));
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener3(3, holder, episode));
        holder.binding.playButton.setOnClickListener(new ActionClickListener3(3, holder, episode));
    }

    /** Loads the AdMob rewarded ad of the "watch an ad" offer once, when AdMob is the network. */
    public void loadAdmobAd() {
        if (admobAd != null || appContext == null
                || !context.getString(R.string.admob).equals(appContext.getSettings().getRewardedNetwork())
                || appContext.getSettings().getAdUnitId() == null) {
            return;
        }
        RewardedAd.load(context, appContext.getSettings().getAdUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        admobAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        admobAd = null;
                    }
                });
    }

    /**
     * Loads the AppLovin rewarded ad of the "watch an ad" offer once, when AppLovin is the network:
     * its load completes later, and ActionClickListener4 shows it only when it is ready.
     */
    public void loadMaxAd() {
        if (rewardedAd != null || appContext == null
                || !context.getString(R.string.applovin).equals(appContext.getSettings().getRewardedNetwork())) {
            return;
        }
        rewardedAd = MaxRewardedAd.getInstance(appContext.getSettings().getApplovinRewardUnitId(), (android.app.Activity) context);
        rewardedAd.loadAd();
    }

    static String episodeName(Episode2 episode) {
        return (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
    }

    /** The state of the web-view ad shown before an episode. */
    public final class StreamHelper {
        /** Stops a running countdown and lets the next web-view ad load its page again. */
        public void reset() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            webViewLoaded = false;
        }
    }

    /** Stores watch records in the local history; called off the main thread. */
    public final class HistoryQueue {
        public void add(AnimeItem record) {
            if (record != null) {
                apiService.a(record);
            }
        }
    }

    /** A card of the row, and the steps that play its episode. */
    public final class DownloadRequester extends RecyclerView.ViewHolder {

        public static int state;
        public static int adStatus;

        public final CastQueueManager outer = CastQueueManager.this;
        public final CastQueueManager manager = CastQueueManager.this;
        public final CastQueueManager parent = CastQueueManager.this;
        public final CastQueueManager owner = CastQueueManager.this;
        public final CastQueueManager this$0 = CastQueueManager.this;
        public final CastQueueManager queueManager = CastQueueManager.this;

        public final BaseSerieCardBinding binding;

        public DownloadRequester(BaseSerieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Plays the episode once the gate let it through: with the server list setting on, its
         * links are fetched and listed (LinkAdapterHolder); otherwise its own link plays.
         */
        public void playStream(Episode2 episode) {
            currentTitle = episode.getTitle();
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                apiService.api.getAnimeEpisode(String.valueOf(episode.getAnimeEpisodeId()), settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LinkAdapterHolder(this, episode, context));
            } else {
                openLink(episode, episode.getLink(), episode.getEmbed(), episode.getSupportedHosts());
            }
        }

        /** playStream after a rewarded ad (AppLovin, AdMob). */
        public void requestDownload(Episode2 episode) {
            playStream(episode);
        }

        /** playStream after a rewarded ad (Vungle, Appodeal). */
        public void request(Episode2 episode) {
            playStream(episode);
        }

        /** playStream after the web-view ad's countdown. */
        public void download(Episode2 episode) {
            playStream(episode);
        }

        /** playStream after the Appnext ad closed. */
        public void openEpisode(Episode2 episode) {
            playStream(episode);
        }

        /** playStream after the Facebook interstitial closed. */
        public void startDownload(Episode2 episode) {
            playStream(episode);
        }

        /** The AdMob ad was closed: it is used up, so the next one is loaded. */
        public void continueAfterAd() {
            interstitialAd = null;
            admobAd = null;
            loadAdmobAd();
        }

        /**
         * One link of the episode: an embed page, the link resolver (the qualities then go to
         * MovieAdapterHolder), the cast queue menu while a cast device is connected, or the app's
         * player.
         */
        public void openLink(Episode2 episode, String link, int embed, int supportedHosts) {
            if (link == null || link.isEmpty()) {
                app.ui.DialogHelper.showNoStream(context);
            } else if (embed == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (supportedHosts == 1) {
                CastStreamHelper helper = new CastStreamHelper(context);
                helper.listener = new MovieAdapterHolder(this, null, episode, context);
                helper.resolve(link);
            } else {
                CastSession session = com.applovin.exoplayer2.a.q0_2.c(context);
                if (session != null && session.isConnected()) {
                    castLink(episode, session, link);
                } else {
                    requestDownload(this, episode, link);
                }
            }
        }

        /** Offers the cast queue menu (play now, play next, add to queue) for the link. */
        public void castLink(Episode2 episode, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episodeName(episode));
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getSerieName());
            if (episode.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getPosterPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).setMediaTracks(new ArrayList<MediaTrack>()).build();
            CastQueueState queueState = CastQueueState.getInstance(context);
            PopupMenu popup = new PopupMenu(context, binding.menuAnchor);
            popup.getMenuInflater().inflate(!queueState.detached && queueState.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.callbacks.i0_2(2, this, mediaInfo, client));
            popup.show();
        }

        /**
         * Plays url in the app's player as the episode, and keeps the episode as the anime's watch
         * record (saved off the main thread).
         */
        public static void requestDownload(DownloadRequester requester, Episode2 episode, String url) {
            CastQueueManager manager = requester.outer;
            String name = episodeName(episode);
            String id = String.valueOf(episode.getAnimeEpisodeId());
            int seasonId = episode.getAnimeSeasonId();
            Intent intent = new Intent(manager.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getId()), null,
                    episode.getLanguage(), "anime", name, url, episode.getImageUrl(), null, episode.getEpisodeNumber(),
                    String.valueOf(episode.getSeasonNumber()), id, String.valueOf(seasonId), episode.getEpisodeName(),
                    episode.getStreamFormat(), 0, id, episode.getGenreId(), episode.getPremiumFlag(),
                    episode.getDescription(), episode.getPosterPath(), episode.getAccessLevel(),
                    episode.getStreamOption(), manager.currentTitle, episode.getSerieName(),
                    episode.getResumePosition(), episode.getSubtitleUrl(), episode.getCaptionUrl(),
                    episode.getSubtitleSetting()));
            manager.context.startActivity(intent);

            AnimeItem record = new AnimeItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                    episode.getImageUrl(), name, "", url);
            if (manager.downloadManager != null && manager.downloadManager.getUser() != null
                    && manager.downloadManager.getUser().getId() != null) {
                record.userId = String.valueOf(manager.downloadManager.getUser().getId());
            }
            record.type = "anime";
            record.url = url;
            record.serieName = episode.getSerieName();
            record.setPosterPath(episode.getPosterPath());
            record.setImageUrl(episode.getImageUrl());
            record.setResumePosition(episode.getResumePosition());
            record.setMediaId(String.valueOf(episode.getId()));
            record.setDescription(episode.getDescription());
            record.setGenreId(episode.getGenreId());
            record.episodeId = id;
            record.lastEpisodeId = id;
            record.episodeName = episode.getEpisodeName();
            record.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            record.seasonNumber = String.valueOf(episode.getSeasonNumber());
            record.seasonId = String.valueOf(seasonId);
            record.currentSeason = seasonId;
            record.serieId = String.valueOf(episode.getId());
            record.streamFormat = episode.getStreamFormat();
            record.currentTitle = manager.currentTitle;
            manager.pending = record;
            manager.subscriptions.add(Completable.fromAction(() -> manager.queue.add(record))
                    .subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e));
        }

        /**
         * Opens the app's download dialog for the episode. extra is the link to download, or the
         * request header the link needs (then the episode's own link is downloaded).
         */
        public static void startDownload(Context context, Episode2 episode, String extra) {
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            if (fragmentManager.findFragmentByTag("add_download_dialog") != null) {
                return;
            }
            boolean isLink = extra != null && (extra.startsWith("http://") || extra.startsWith("https://"));
            String name = episodeName(episode);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            AddDownloadParams params = new AddDownloadParams();
            params.url = isLink ? extra : episode.getLink();
            params.header = isLink ? null : extra;
            params.fileName = (episode.getSerieName() + "_" + name).replaceAll("[^a-zA-Z0-9_-]", "");
            params.mediaType = "anime";
            params.mediaId = String.valueOf(episode.getId());
            params.description = episode.getSerieName() + " : " + name;
            params.imageUrl = episode.getImageUrl();
            params.dirPath = Uri.parse(StorageHelper.getPathProvider(context).getDownloadPath());
            params.retry = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            params.replaceFile = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            params.unmeteredOnly = prefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            params.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            AddDownloadDialog.newInstance(params).show(fragmentManager, "add_download_dialog");
        }
    }
}
