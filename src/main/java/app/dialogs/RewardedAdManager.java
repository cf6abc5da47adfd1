/*
 * Binds one season's paged episodes to rows and sends each row's taps through an access check to
 * either playback or download. Both paths first choose a link, from a server list when there are
 * several. Hosted links go through a CastStreamHelper whose callback lists the resolved qualities.
 * The paths end in the app's player, a cast device or the download options sheet. Every row shares
 * the adapter's fields: the settings object, read under five names, also receives a link's header
 * and user agent before playback, and the AdMob and AppLovin ads start loading in the constructor
 * for the access dialogs. Download and history records are stored on the io scheduler through
 * disposables that are cleared when the adapter is detached.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ironsource.mediationsdk.IronSource;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadParams;
import app.ui.profile.ProgressBinding;
import app.ui.profile.RowSeasonsBinding;
import commentlist.CommentsAdapter;
import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import helpers.StorageHelper;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.DownloadItem;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiService;
import settings.DownloadPathProvider;
import streaming.CastStreamHelper;

/**
 * The episode list of one season on the series and anime screens (a paged list of episodes). A
 * row shows the episode and plays it on click, behind the premium and rewarded-ad gate; its menu
 * opens the comments, a short play sheet and the report; its download button downloads the episode
 * behind the same gate. Playing picks a link (a server list when several), resolves hosted links
 * into qualities, and starts the app's player or the cast device; downloading picks a link and
 * hands the file to ADM, 1DM or the app's downloader.
 *
 * The screens build it as {@link AdRewardHandler}, whose rows are {@link DialogActionHandler}s.
 */
public abstract class RewardedAdManager extends PagedListAdapter<Episode, RecyclerView.ViewHolder> {

    /** Episodes are the same row when their ids are equal. */
    public static final DiffUtil.ItemCallback<Episode> DIFF = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            // Identity rests on the id alone, so an episode whose other fields change but whose id
            // stays the same is kept as the same row and updated in place, not removed and
            // inserted again.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            // Contents count as unchanged while id and status both match, so a change only to
            // name, overview or still image does not rebind the row.
            return oldItem.getId() == newItem.getId() && oldItem.getStatus() == newItem.getStatus();
        }
    };

    /** The series (or anime) id, its season's id, number and name. */
    public final String mediaId;
    public final String seasonId;
    public final String season;
    public final String seasonName;
    /** The title's name (also read as mediaName), poster, backdrop and genre. */
    public final String title;
    public final String mediaName;
    public final String posterPath;
    public final String backdropPath;
    public final String genreName;
    /** "serie" or "anime": the media type of the history records and player requests. */
    public final String type;
    /**
     * Passed to the player intent under the key "movie", next to the playback request.
     */
    public final Movie movieData;

    /**
     * Always the same object as activity, since the constructor assigns both from one argument.
     */
    public final Context context;
    public final FragmentActivity activity;
    public final SharedPreferences prefs;
    /** The settings (also read as appConfig, appContext, settings and settingsProvider). */
    public final AppContext settingsManager;
    /**
     * The four aliases hold the same reference as settingsManager, so a header or user agent set
     * through one before playback is seen through all of them.
     */
    public final AppContext appConfig;
    public final AppContext appContext;
    public final AppContext settings;
    public final AppContext settingsProvider;
    /** The account and its subscription (also read as userSession and userAccount). */
    public final ProfilePreferences profileManager;
    public final ProfilePreferences userSession;
    public final ProfilePreferences userAccount;
    /** The login store (its token goes with the comment requests). */
    public final DownloadManager tokenManager;
    /** The repository (also read as mediaRepository). */
    public final ApiService repository;
    public final ApiService mediaRepository;
    /** This adapter, for the comments list, which reads it as its owner. */
    public final RewardedAdManager owner = this;

    public CommentsAdapter commentsAdapter;
    /**
     * A new resolver replaces this on every hosted download pick, together with its listener; the
     * previous one is dropped.
     */
    public CastStreamHelper castHelper;
    /**
     * loadRewardedAd skips loading while this is non-null; a failed load sets it back to null so
     * the next call tries again.
     */
    public RewardedAd rewardedAd;
    /**
     * Created only in the constructor, and only when AppLovin is the configured rewarded network;
     * otherwise it stays null, which showRewardedAd checks before using it.
     */
    public MaxRewardedAd maxRewardedAd;
    /** The download the app's downloader was last given, stored once the dialog is open. */
    public DownloadItem downloadItem;
    /** An action that waits for an ad, and what runs it. */
    public Runnable pendingAction;
    public final ActionDispatcher dispatcher = new ActionDispatcher();
    /**
     * Holds the background saves of download and history records; clearing it on detach disposes
     * any save still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * activity must be non-null, since context is taken from it and used at once to read the
     * network name. The AdMob load below runs whatever network is configured, so an AppLovin ad
     * and an AdMob ad can both be loading.
     */
    protected RewardedAdManager(String mediaId, String seasonId, String season, String seasonName, SharedPreferences prefs,
                                ProfilePreferences profileManager, AppContext settingsManager, ApiService repository,
                                String title, String posterPath, String backdropPath, DownloadManager tokenManager,
                                FragmentActivity activity, Movie movieData, String genreName, String type) {
        // PagedListAdapter uses this callback to work out row changes between lists off the main
        // thread.
        super(DIFF);
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.season = season;
        this.seasonName = seasonName;
        this.prefs = prefs;
        this.profileManager = profileManager;
        this.userSession = profileManager;
        this.userAccount = profileManager;
        this.settingsManager = settingsManager;
        this.appConfig = settingsManager;
        this.appContext = settingsManager;
        this.settings = settingsManager;
        this.settingsProvider = settingsManager;
        this.repository = repository;
        this.mediaRepository = repository;
        this.title = title;
        this.mediaName = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tokenManager = tokenManager;
        this.activity = activity;
        this.context = activity;
        this.movieData = movieData;
        this.genreName = genreName;
        this.type = type;
        // The network name is compared with the app's own string resource. The unit id is read
        // once here, so a later settings change does not reach this adapter's AppLovin ad.
        if (context.getString(R.string.applovin).equals(settingsManager.getSettings().getRewardedAdNetwork())) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), activity);
            maxRewardedAd.loadAd();
        }
        // Runs for every network, so an AdMob ad is fetched whenever a rewarded unit id is set,
        // even when another network is configured.
        loadRewardedAd();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException for any holder that is not a DialogActionHandler.
        DialogActionHandler row = (DialogActionHandler) holder;
        Episode episode = getItem(position);
        // A paged list can return null for a position not yet loaded; such a holder is left with
        // whatever it showed before.
        if (episode == null) {
            return;
        }
        RowSeasonsBinding binding = row.rowBinding;
        // An episode without a still image falls back to the placeholder path from the settings.
        String still = episode.getStillPath() != null ? episode.getStillPath()
                : settingsManager.getSettings().getDefaultMediaPlaceholderPath();
        AppUtils.loadImage(context, binding.episodeImage, still);
        // Example: episode 3 named "Pilot" shows as "3 - Pilot".
        binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.episodeOverview.setText(episode.getOverview());
        // Each listener captures this row, this episode and this position at bind time.
        binding.episodeLayout.setOnClickListener(new StreamAvailabilityClickListener(row, episode, position));
        binding.moreButton.setOnClickListener(new EpisodeClickListener(row, episode, position, 0));
        // Only the icon changes when downloads are off; the click listener below is still set, so
        // the button still reacts.
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        binding.downloadButton.setOnClickListener(new DownloadClickListener(row, episode, position));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every pending save but keeps the container usable, so saves started after
        // a reattach can still be added.
        disposables.clear();
    }

    /** Loads an AdMob rewarded ad while none is held; a shown ad's callback clears it and calls this. */
    public void loadRewardedAd() {
        String unit = settingsManager.getSettings().getAdUnitIdRewarded();
        // Nothing is loaded while an ad is already held or when no unit id is configured.
        if (rewardedAd != null || unit == null || unit.isEmpty()) {
            return;
        }
        // The load is asynchronous, and the ad is usable only once onAdLoaded runs. Until then
        // showRewardedAd finds rewardedAd null and shows the not-ready toast.
        RewardedAd.load(context, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Downloading (after the gate, or after a rewarded ad: one method under the names the ad
    // callbacks use)

    /**
     * Downloads the episode: the download links when the settings keep them apart, else the
     * stream links, offered as a server list.
     */
    public static void openEpisode(RewardedAdManager manager, Episode episode) {
        // Download entry points take the episode alone; the row position is not carried on this
        // path.
        manager.chooseDownloadLink(episode);
    }

    public static void startEpisodeStream(RewardedAdManager manager, Episode episode) {
        manager.chooseDownloadLink(episode);
    }

    public static void loadEpisode(RewardedAdManager manager, Episode episode) {
        manager.chooseDownloadLink(episode);
    }

    public static void finishReward(RewardedAdManager manager, Episode episode) {
        manager.chooseDownloadLink(episode);
    }

    public static void showAd(RewardedAdManager manager, Episode episode) {
        manager.chooseDownloadLink(episode);
    }

    private void chooseDownloadLink(Episode episode) {
        // A separateDownload value of 1 picks the download links, and any other value uses the
        // stream links. The flag goes on to downloadLink, where it also picks the resolver
        // callback.
        boolean separate = settingsManager.getSettings().getSeparateDownload() == 1;
        List<MediaLink> links = separate ? episode.getDownloads() : episode.getVideos();
        // A null list and an empty list both end in the no-download message, and no dialog opens.
        if (links == null || links.isEmpty()) {
            DialogHelper.showDownloadMessage(context, context.getString(R.string.about_no_stream_download));
            return;
        }
        String[] servers = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            // Each entry reads "server - language": a link on server "S1" in "EN" is listed as "S1
            // - EN". Its index in this array is its index in links.
            servers[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
        }
        // which from the list indexes straight into links, so servers must keep the same order as
        // links.
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_quality)
                .setCancelable(true)
                .setItems(servers, (dialog, which) -> downloadLink(episode, links, which, separate))
                .show();
    }

    /**
     * The picked link: an outside link opens in the browser, a link that cannot be downloaded says
     * so, a hosted link is resolved into qualities first, any other goes to the download choices.
     */
    private void downloadLink(Episode episode, List<MediaLink> links, int which, boolean separate) {
        MediaLink link = links.get(which);
        // The no-download flag is checked first, so a link marked both external and not
        // downloadable shows the message and does not open the browser.
        if (link.getNoDownload() == 1) {
            DialogHelper.showDownloadMessage(context, context.getString(R.string.about_no_stream_download));
        } else if (link.getExternal() == 1) {
            // Hands the raw link to whatever app handles a VIEW intent; startActivity throws
            // ActivityNotFoundException if no app can.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink())));
        } else if (link.getSupportedHosts() == 1) {
            // A fresh resolver for each pick, kept on the adapter while the resolve runs.
            castHelper = new CastStreamHelper(context);
            // The token is set only when the settings carry a resolver configuration and this
            // check returns false; otherwise the static token keeps its earlier value.
            if (settingsManager.getSettings().getResolverConfig() != null && !androidx.appcompat.widget.h1_2.l(settingsManager)) {
                CastStreamHelper.token = android.support.v4.media.a_2.k(settingsManager, castHelper);
            }
            // baseUrl and token are static on the helper class, so they apply to every resolver
            // instance, not only this one.
            CastStreamHelper.baseUrl = AppConfig.resolverToken;
            // separate picks the callback: DownloadHandler for download links, LinkChooserCallback
            // for stream links. Both send the picked quality to the download choices.
            castHelper.listener = separate ? new DownloadHandler(this, episode, links, which)
                    : new LinkChooserCallback(this, episode, links, which);
            // The listener is set before resolve so the result has a receiver when it arrives.
            castHelper.resolve(link.getLink());
        } else {
            // A plain link skips resolving and goes straight to the options sheet, with the link
            // itself as url.
            startDownload(episode, link.getLink(), link);
        }
    }

    /** The download choices for one file: ADM, 1DM, or the app's downloader. */
    public void startDownload(Episode episode, String url, MediaLink link) {
        Dialog dialog = new Dialog(context);
        Window window = androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_download_options, false);
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, window);
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
        // Bottom gravity with match-parent width and height makes the sheet fill the screen from
        // the bottom edge.
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        // All three rows capture url, episode and the dialog; only the app's downloader row also
        // takes link, for its header and user agent.
        withAdm.setOnClickListener(new AdRewardClickListener(this, url, episode, dialog, 0));
        with1DM.setOnClickListener(new AdActionClickListener(this, url, episode, dialog, 0));
        withApp.setOnClickListener(new SourceClickListener(this, episode, url, link, dialog));
        dialog.show();
        // The prepared params are applied to the window only after show().
        dialog.getWindow().setAttributes(params);
        app.helpers.DialogHelper2.showWithCloseButton(dialog, 15, dialog.findViewById(R.id.bt_close), params);
    }

    /** A resolved quality picked for download (from the quality list of a resolved link). */
    public void playEpisodeLink(Episode episode, String url, MediaLink link) {
        // A resolved quality's url replaces the link's own address, while link still supplies the
        // header and user agent.
        startDownload(episode, url, link);
    }

    /**
     * The app's downloader: opens its dialog for url (once) and stores the episode as a download
     * record.
     */
    public void playLink(Episode episode, String url, MediaLink link) {
        // A season shorter than two characters gets a leading zero: season "3", episode 7 "Pilot"
        // gives "S03E7 : Pilot", and season "12" gives "S12E7 : Pilot". The episode number is
        // never padded.
        String episodeTitle = (String.valueOf(season).length() < 2 ? "S0" : "S") + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The tag check stops a second dialog from opening while one is showing, but the download
        // record below is built and saved on every call.
        if (fragmentManager.findFragmentByTag("add_download_dialog") == null) {
            AddDownloadParams params = new AddDownloadParams();
            SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(context);
            DownloadPathProvider pathProvider = StorageHelper.getPathProvider(context);
            params.url = url;
            // Unlike the title, the file name always starts with "S0", and then every character
            // except letters, digits, underscore and dash is removed. Season "12", episode 7 "The
            // End!" gives "S012E7_TheEnd".
            params.fileName = ("S0" + season + "E" + episode.getEpisodeNumber() + "_" + episode.getName()).replaceAll("[^a-zA-Z0-9_-]", "");
            // Any type other than "anime" is sent as "1"; downloadItem.type below follows the same
            // rule.
            params.mediaType = "anime".equals(type) ? "anime" : "1";
            // Only non-empty values are copied; an empty header or user agent leaves the params'
            // defaults.
            if (link != null && link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                params.userAgent = link.getUserAgent();
            }
            if (link != null && link.getHeader() != null && !link.getHeader().isEmpty()) {
                params.header = link.getHeader();
            }
            params.mediaId = String.valueOf(episode.getId());
            params.description = title + " : " + episodeTitle;
            params.imageUrl = episode.getStillPath();
            params.dirPath = Uri.parse(pathProvider.getDownloadPath());
            // When a preference is unset the defaults are: retry on, replace off, any network, one
            // piece.
            params.retry = defaults.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            params.replaceFile = defaults.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            params.unmeteredOnly = defaults.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            params.numPieces = defaults.getInt(context.getString(R.string.add_download_num_pieces), 1);
            // Shown under the same tag the check above looks for.
            AddDownloadDialog.newInstance(params).show(fragmentManager, "add_download_dialog");
        }
        // Both id arguments are the episode id; the serie fields below carry the title's id. The
        // new item replaces any earlier one in the field.
        downloadItem = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), episodeTitle, url);
        downloadItem.setPosterPath(posterPath);
        downloadItem.setTitle(episodeTitle);
        downloadItem.setName(episodeTitle);
        downloadItem.setBackdropPath(episode.getStillPath());
        downloadItem.episodeNumber = episode.getEpisodeNumber();
        downloadItem.episodeId = String.valueOf(episode.getId());
        downloadItem.episodeName = episode.getName();
        downloadItem.episodeTmdb = String.valueOf(episode.getId());
        downloadItem.serieId = mediaId;
        downloadItem.serieTmdb = mediaId;
        downloadItem.serieName = title;
        downloadItem.seasonNumber = season;
        downloadItem.type = "anime".equals(type) ? "anime" : "1";
        downloadItem.setOverview(episode.getOverview());
        // Stored on the io scheduler so the main thread is not blocked. Errors are only logged,
        // and the disposable goes into disposables so detaching cancels a store that is still
        // pending.
        disposables.add(Completable.fromAction(new com.applovin.exoplayer2.a.o_2(this, 3))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> timber.log.Timber.e(error, "Download not stored")));
    }

    // ---------------------------------------------------------------------------------------
    // Rows

    /**
     * One episode row. Every row is a {@link DialogActionHandler}; the listeners reach the adapter
     * under the names owner, outer, manager, parent, handler and this$0.
     */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** Decompiler leftovers: statics that some listeners read and never use. */
        public static int adState;
        public static int classInitMarker;
        public static int stateFlag;

        public final RowSeasonsBinding rowBinding;
        /** The row's download progress. */
        public final ProgressBinding binding;
        /**
         * Six names for the one adapter given to the constructor.
         */
        public final AdRewardHandler owner;
        public final AdRewardHandler outer;
        public final AdRewardHandler manager;
        public final AdRewardHandler parent;
        public final AdRewardHandler handler;
        public final AdRewardHandler this$0;

        public EpisodeViewHolder(AdRewardHandler adapter, RowSeasonsBinding rowBinding, ProgressBinding binding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
            this.binding = binding;
            this.owner = adapter;
            this.outer = adapter;
            this.manager = adapter;
            this.parent = adapter;
            this.handler = adapter;
            this.this$0 = adapter;
        }

        /** The row's click: the premium and rewarded-ad gate, then the episode plays. */
        public void handleClick(Episode episode, int position) {
            // true selects the playing branch of the gate.
            gate(episode, position, true);
        }

        public void onEpisodeClick(Episode episode, int position) {
            gate(episode, position, true);
        }

        /** The download button: the same gate, then the episode downloads. */
        public void startDownload(Episode episode, int position) {
            // false sends the episode that passes the gate to the download path.
            gate(episode, position, false);
        }

        /**
         * Premium episodes play (or download) for subscribers only. When the settings ask for ads,
         * free episodes need a rewarded ad from users without a subscription; otherwise they go on.
         */
        private void gate(Episode episode, int position, boolean play) {
            // subscribed is compared only with 1 and 0, so any other value matches neither
            // subscriber branch.
            int subscribed = androidx.activity.f_2.f(owner.profileManager);
            int watchAds = owner.settingsManager.getSettings().getWatchAdsToUnlock();
            // Order matters. A premium episode plays for a subscriber. With ads on, a non-premium
            // episode asks a non-subscriber for an ad. With ads off, a free episode plays for
            // anyone. A subscriber also plays free episodes. Anything else, such as a premium
            // episode for a non-subscriber, gets the premium prompt. Example: ads on, premium 0,
            // subscribed 1 fails the second test and proceeds on the fourth.
            if (episode.getPremium() == 1 && subscribed == 1) {
                proceed(episode, position, play);
            } else if (watchAds == 1 && episode.getPremium() != 1 && subscribed == 0) {
                showSubscribeDialog(episode, position, play);
            } else if (watchAds == 0 && episode.getPremium() == 0) {
                proceed(episode, position, play);
            } else if (subscribed == 1 && episode.getPremium() == 0) {
                proceed(episode, position, play);
            } else {
                DialogHelper.showPremium(owner.context);
            }
        }

        private void proceed(Episode episode, int position, boolean play) {
            if (play) {
                playEpisodeLink(episode, position);
            } else {
                // A download needs the adapter and the episode only; the row position is used only
                // for playing.
                RewardedAdManager.openEpisode(owner, episode);
            }
        }

        /** "Watch an ad to play" or "go premium". */
        private void showSubscribeDialog(Episode episode, int position, boolean play) {
            Dialog dialog = new Dialog(owner.context);
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Back and touches outside do not close the dialog; only its three buttons do.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The ad is requested before the dialog closes. The ad's callback, not this click,
            // goes on to play or download.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(view -> {
                showRewardedAd(episode, position, play);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(1, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Shows the rewarded ad of the configured network. Its callback continues with the row
         * (play: the index is kept) or with the adapter (download: the episode alone).
         */
        private void showRewardedAd(Episode episode, int position, boolean play) {
            Context context = owner.context;
            String network = owner.settingsManager.getSettings().getRewardedAdNetwork();
            // Every ad listener below needs a DialogActionHandler; the cast throws for any other
            // row type.
            DialogActionHandler row = (DialogActionHandler) this;
            // Networks are matched against string resources in a fixed order. A name that matches
            // none of them shows nothing and gives no message.
            if (context.getString(R.string.applovin).equals(network) && owner.maxRewardedAd != null) {
                // The listener is set before the readiness check. When the ad is not ready, only a
                // toast is shown and no new load starts here.
                owner.maxRewardedAd.setListener(new RewardAdListener(row, play, episode, position));
                if (owner.maxRewardedAd.isReady()) {
                    owner.maxRewardedAd.showAd();
                } else {
                    Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                }
            } else if (context.getString(R.string.vungle).equals(network)) {
                String placement = owner.settingsManager.getSettings().getVungleId();
                // Vungle loads first and the callback pair shows the ad once it has loaded; play,
                // episode and position travel through the callbacks.
                Vungle.loadAd(placement, new VunglePlayOnLoadCallback(new AdConfig(), new VungleAdPlayCallback(row, play, episode, position)));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                // IronSource keeps a single global listener, so this replaces any listener set
                // earlier for another row.
                IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(row, play, episode, position));
                IronSource.showRewardedVideo(owner.settingsManager.getSettings().getIronSourceRewardPlacement());
            } else if (context.getString(R.string.appnext).equals(network)) {
                RewardedVideo rewardedVideo = new RewardedVideo(context, owner.settingsManager.getSettings().getAppnextRewardPlacement());
                rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(0));
                rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(0));
                rewardedVideo.setOnAdClickedCallback(new AdClickHandler(0));
                // Only the close callback carries the row and the continuation; the other three
                // get kind 0 alone.
                rewardedVideo.setOnAdClosedCallback(new AdClosedCallback(row, play, episode, position));
                rewardedVideo.loadAd();
                rewardedVideo.showAd();
            } else if (context.getString(R.string.unityads).equals(network)) {
                // Unity Ads loads first; its load listener receives the continuation data for the
                // show that follows.
                UnityAds.load(owner.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadListener(row, play, episode, position));
            } else if (context.getString(R.string.admob).equals(network)) {
                RewardedAd ad = owner.rewardedAd;
                if (ad == null) {
                    Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                } else {
                    // The dismiss callback is set before show so it is in place when the ad
                    // closes; the reward listener carries the continuation.
                    ad.setFullScreenContentCallback(new AdDismissCallback(row));
                    ad.show(owner.activity, new RewardEarnedListener(row, play, episode, position));
                }
            } else if (context.getString(R.string.facebook).equals(network)) {
                // For this network an interstitial is loaded, and its listener receives the ad so
                // it can show it once loaded.
                InterstitialAd ad = new InterstitialAd(context, owner.settingsManager.getSettings().getFacebookRewardPlacement());
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener2(row, ad, play, episode, position)).build());
            } else if (context.getString(R.string.appodeal).equals(network)) {
                // Appodeal callbacks are set globally before showing, replacing those of any
                // earlier row.
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(row, play, episode, position));
                Appodeal.show(owner.activity, Appodeal.REWARDED_VIDEO);
            }
        }

        // The reward continuations of a play: one method under the names the ad callbacks use.

        public void startEpisode(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        public void loadEpisodeStream(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        public void openEpisode(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        public void showEpisode(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        public void grantReward(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        public void showRewardedAd(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        public void onRewardGranted(Episode episode, int position) {
            playEpisodeLink(episode, position);
        }

        /**
         * Plays the episode: its links in a server list when there are several (the list goes to
         * {@link StreamClickListener}), else its only link straight away.
         */
        public void playEpisodeLink(Episode episode, int position) {
            // Plays from getLinks, the episode's stream list, while downloads read getVideos or
            // getDownloads.
            List<MediaLink> links = episode.getLinks();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStream(owner.context);
                return;
            }
            // The cast session is looked up once per play and passed to the listener with kind 0
            // and this row's position.
            CastSession session = com.applovin.exoplayer2.a.q0_2.c(owner.context);
            StreamClickListener listener = new StreamClickListener(this, episode, session, position, 0);
            // A single link skips the dialog: the listener is called directly with index 0 and a
            // null dialog.
            if (links.size() == 1) {
                listener.onClick(null, 0);
                return;
            }
            String[] servers = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                // Same "server - language" labels as chooseDownloadLink.
                servers[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
            }
            // The same listener serves the list, so the picked index reaches it as which.
            new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme)
                    .setTitle(owner.context.getString(R.string.source_quality))
                    .setCancelable(true)
                    .setItems(servers, listener)
                    .show();
        }

        /**
         * Starts the app's player on url for the episode (link gives the header, user agent and
         * HLS flag), then stores the watch-history record.
         */
        public void playLink(int position, Episode episode, MediaLink link, String url) {
            AdRewardHandler adapter = owner;
            // Header and user agent are written into the shared settings and stay there for later
            // playback; empty values leave the earlier ones in place.
            if (link != null && link.getHeader() != null && !link.getHeader().isEmpty()) {
                adapter.settingsManager.getSettings().setHeader(link.getHeader());
            }
            if (link != null && link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                adapter.settingsManager.getSettings().setUserAgent(link.getUserAgent());
            }
            // Same S0 padding rule as the download title: season "3" gives "S03".
            String episodeTitle = (String.valueOf(adapter.season).length() < 2 ? "S0" : "S") + adapter.season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            float vote = 0f;
            try {
                // Example: "7.8" gives 7.8f. A null vote throws NullPointerException and "n/a"
                // throws NumberFormatException; both are caught as RuntimeException and leave 0.
                vote = Float.parseFloat(episode.getVoteAverage());
            } catch (RuntimeException e) {
                // A missing or non-numeric vote is sent as 0.
            }
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // The media type is "anime" or "1" by the download rule, and the episode id fills four
            // slots. A null link sends HLS 0 and a null header, user agent and referer.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(adapter.mediaId, null, null,
                    "anime".equals(adapter.type) ? "anime" : "1", episodeTitle, url, episode.getStillPath(), null,
                    episode.getEpisodeNumber(), adapter.season, String.valueOf(episode.getId()), adapter.seasonId,
                    episode.getName(), String.valueOf(episode.getId()), position, String.valueOf(episode.getId()),
                    adapter.genreName, link != null ? link.getHls() : 0, adapter.backdropPath, adapter.posterPath,
                    episode.getSkipRecapStartIn(), episode.getHasRecap(), adapter.seasonName, adapter.title, vote,
                    link != null ? link.getHeader() : null, link != null ? link.getUserAgent() : null,
                    link != null ? link.getReferer() : null));
            intent.putExtra("movie", adapter.movieData);
            // The player starts before the history record is built and saved.
            adapter.context.startActivity(intent);

            // Both id arguments are the series id here, unlike the download item, which uses the
            // episode id.
            AnimeItem history = new AnimeItem(adapter.mediaId, adapter.mediaId, adapter.posterPath, episodeTitle, adapter.backdropPath, url);
            history.type = adapter.type;
            history.serieId = adapter.mediaId;
            history.serieTmdb = adapter.mediaId;
            history.serieName = adapter.title;
            history.seasonId = adapter.seasonId;
            history.seasonNumber = adapter.season;
            history.episodeId = String.valueOf(episode.getId());
            history.episodeTmdb = String.valueOf(episode.getId());
            history.episodeName = episode.getName();
            // Stored as text: episode number 7 becomes "7".
            history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            history.url = url;
            // Saved through the repository's history DAO on the io scheduler; failures are only
            // logged.
            adapter.disposables.add(Completable.fromAction(() -> adapter.repository.historyDao.save(history))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, error -> timber.log.Timber.e(error, "History not saved")));
        }

        public void startPlayback(int position, Episode episode, MediaLink link, String url) {
            playLink(position, episode, link, url);
        }

        public void playEpisode(int position, Episode episode, MediaLink link, String url) {
            playLink(position, episode, link, url);
        }

        /** Plays url on the connected cast device, titled after the episode. */
        public void castLink(Episode episode, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote client nothing is queued; the call only logs and returns, with no
            // message to the user.
            if (client == null) {
                timber.log.Timber.tag("TAG").i("castLink(): null RemoteMediaClient");
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            // Unlike the player title, the season here always gets "S0": season "12" becomes
            // "S012".
            metadata.putString(MediaMetadata.KEY_TITLE, owner.title + " : S0" + owner.season + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            // The media is sent as a buffered stream with an empty track list, and its metadata
            // type is movie even for an episode.
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .setMediaTracks(new ArrayList<>()).build();
            // Repeat mode 0 is REPEAT_MODE_REPEAT_OFF.
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0, 0, null);
            // The toast appears as soon as the load is requested, not when the device starts
            // playing.
            Toast.makeText(owner.context, owner.context.getString(R.string.queue_item_added_to_queue), Toast.LENGTH_SHORT).show();
        }

        public void castEpisode(Episode episode, CastSession session, String url) {
            castLink(episode, session, url);
        }

        public void startCast(Episode episode, CastSession session, String url) {
            castLink(episode, session, url);
        }
    }

    /** A row, under the name most listeners cast it to. */
    public static class DialogActionHandler extends AdRewardHandler.EpisodeViewHolder {
        /** Decompiler leftovers: statics that some listeners read and never use. */
        public static int CLASS_INIT;
        public static int defaultValue;
        public static int flag;

        public DialogActionHandler(AdRewardHandler adapter, RowSeasonsBinding rowBinding, ProgressBinding binding) {
            super(adapter, rowBinding, binding);
        }

        /**
         * Resolver callback of a hosted link picked from a row's server list: the qualities go to
         * a list handled by {@link StreamClickListener} (cast, player choice or the app's player).
         * The row is read as handler and outer.
         */
        public static class PlayerListener extends AdRewardHandler.EpisodeViewHolder.SourcesCallback {
            /**
             * handler and outer are the same row.
             */
            public final DialogActionHandler handler;
            public final DialogActionHandler outer;
            public final Episode episode;
            public final int index;

            public PlayerListener(DialogActionHandler handler, Episode episode, int index) {
                super(handler);
                this.handler = handler;
                this.outer = handler;
                this.episode = episode;
                this.index = index;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                Context context = handler.owner.context;
                // A null or empty result shows a bare "NULL" toast and nothing plays.
                if (qualities == null || qualities.isEmpty()) {
                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                    return;
                }
                // kind 1 marks the quality stage; index is the link's position in the episode's
                // links, kept so playback can use that link.
                StreamClickListener listener = new StreamClickListener(this, episode, qualities, index, 1);
                // When the resolver reports a single quality, the first is used without a list;
                // multiple decides this, not the list's size.
                if (!multiple) {
                    listener.onClick(null, 0);
                    return;
                }
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, listener)
                        .show();
            }

            @Override
            public void onError() {
                // Resolver failures end in a generic toast, and the row stays as it was.
                Toast.makeText(handler.owner.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resolver callback of a hosted stream link picked for download: the qualities are offered in
     * a list ({@link PlayerChooserClickListener}, action 0), and the pick goes to the download
     * choices through player.
     */
    public static class LinkChooserCallback implements CastStreamHelper.ClickOwner {
        public final RewardedAdManager player;
        public final Episode episode;
        public final List<MediaLink> links;
        public final int position;

        public LinkChooserCallback(RewardedAdManager player, Episode episode, List<MediaLink> links, int position) {
            this.player = player;
            this.episode = episode;
            this.links = links;
            this.position = position;
        }

        @Override
        public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
            // Same empty-result handling as the play path: a "NULL" toast and no list.
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(player.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // The links and position go along so the picked quality's download keeps the link it
            // came from.
            PlayerChooserClickListener listener = new PlayerChooserClickListener(this, episode, qualities, links, position, 0);
            if (!multiple) {
                listener.onClick(null, 0);
                return;
            }
            // The shared list helper builds the quality dialog; the which of a pick indexes
            // qualities.
            showQualities(player.context, qualities, listener);
        }

        @Override
        public void onError() {
            // Resolver failures end in a generic toast.
            Toast.makeText(player.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolver callback of a hosted download link: the qualities are offered in a list
     * ({@link StreamOptionClickListener2}, case 0), and the pick goes to the download choices
     * through listener.
     */
    public static class DownloadHandler implements CastStreamHelper.ClickOwner {
        public final RewardedAdManager listener;
        public final Episode episode;
        public final List<MediaLink> links;
        public final int position;

        public DownloadHandler(RewardedAdManager listener, Episode episode, List<MediaLink> links, int position) {
            this.listener = listener;
            this.episode = episode;
            this.links = links;
            this.position = position;
        }

        @Override
        public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(listener.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Case 0; links and position travel with the pick just as in LinkChooserCallback.
            StreamOptionClickListener2 pick = new StreamOptionClickListener2(this, episode, qualities, links, position, 0);
            if (!multiple) {
                pick.onClick(null, 0);
                return;
            }
            // Same quality dialog as LinkChooserCallback; only the click handler differs.
            showQualities(listener.context, qualities, pick);
        }

        @Override
        public void onError() {
            Toast.makeText(listener.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists quality labels in the order given, so which from a pick indexes the same list.
     * PlayerListener builds an identical dialog inline.
     */
    private static void showQualities(Context context, List<QualityOption> qualities, android.content.DialogInterface.OnClickListener listener) {
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, listener)
                .show();
    }

    /** Runs an action that waited for an ad, once. */
    public final class ActionDispatcher {
        /**
         * pendingAction is cleared before the action runs, so an action that stores a new pending
         * action keeps it. A null action does nothing and leaves pendingAction as it was.
         */
        public void a(Runnable action) {
            if (action != null) {
                pendingAction = null;
                action.run();
            }
        }
    }
}
