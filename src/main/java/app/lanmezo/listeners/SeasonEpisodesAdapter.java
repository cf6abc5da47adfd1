/*
 * Binds a season's episode rows on SerieDetailsActivity and carries a chosen episode on to
 * playback, casting or download. On bind, it starts rewarded-ad loading once per isAdLoading
 * cycle, fills the row and wires its buttons. EpisodeViewHolder.handleItemClick applies the player
 * type, premium and unlock settings before playEpisode picks a stream, optionally resolves it
 * through CastStreamHelper, and hands it to startPlayer, queueToCast or a player-choice sheet. The
 * download path runs through handleEpisodeClick, showQualityDialog and showAddDownloadDialog.
 * Adapter fields are shared by all rows: the last DownloadItem and AnimeItem, the countdown timer,
 * the ads, and one CompositeDisposable disposed when the adapter leaves its RecyclerView.
 */
package app.lanmezo.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.i1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.ui.profile.RowSeasonsBinding;

import app.dialogs.InputClickListener;
import app.dialogs.ActionDialogClickListener;
import app.dialogs.DialogClickListener2;
import app.dialogs.AdActionClickListener;
import app.dialogs.AdRewardClickListener;
import app.dialogs.ActionClickListener7;
import app.dialogs.MovieDialogDismissListener;
import app.dialogs.DismissClickListener3;
import app.home.DismissDialogClickListener;
import app.home.DialogActionClickListener;
import app.home.FragmentResultObserver;
import app.stream.ActionClickListener2;
import app.stream.StreamOptionClickListener;
import app.favourites.ActionClickListener;
import app.player.dialog.MultiActionClickListener;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadParams;

import actions.EpisodeActionListener;
import castqueue.CastQueueState;
import commentlist.CommentsAdapter;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import h9.AnimeItem;
import media.DownloadItem;
import media.Movie;
import io.reactivex.disposables.Disposable;
import helpers.StorageHelper;
import history.HistorySaveAction;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import episodes.Episode;
import episodes.MediaLink;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiService;
import streaming.CastStreamHelper;
import io.reactivex.schedulers.Schedulers;
import security.Verification;
import app.ads.AppodealInitListener;
import settings.DownloadPathProvider;

import java.util.ArrayList;
import java.util.List;

public final class SeasonEpisodesAdapter extends RecyclerView.Adapter {

    /**
     * Series-level values fixed at construction and copied into the DownloadItem, AnimeItem, cast
     * title and playback request built below.
     */
    public final String userId, seasonNumber, serieId, serieName, serieTitle, posterPath, serieImage, language;
    /**
     * settingsProvider, appConfig, settingsManager and appContext all hold the one object passed
     * to the constructor, so settings read through any of them always agree.
     */
    public final AppContext settingsProvider;
    /** The same settings under the names the stream-picker dialogs read. */
    public final AppContext appConfig;
    public final AppContext settingsManager;
    public final AppContext appContext;
    public final ApiService episodeRepository;
    public final DownloadManager downloadManager;
    public final ProfilePreferences userSettingsProvider;
    /**
     * A value of 1 lets handleItemClick play at once when the value read from userSettingsProvider
     * is also 1; it is also passed into the player request and the saved items.
     */
    public final int playerType;
    /**
     * The SerieDetailsActivity given to the constructor. Several calls cast it back to that
     * activity or to FragmentActivity, so another context type would fail there.
     */
    public final Context context;
    public final SharedPreferences prefs;
    public final Movie movieData;
    /**
     * The constructor leaves this null, and getItemCount then reports 0, so no row binds until a
     * list is assigned.
     */
    public List<Episode> episodes;
    public CommentsAdapter castHelper;
    public AnimeItem downloadItem;
    /**
     * Overwritten on every bind and again by showAddDownloadDialog, so it holds the last episode
     * bound or chosen for download, not a per-row value.
     */
    public DownloadItem currentDownload;
    /**
     * Set by the first tick of the webview countdown so the ad page loads once per countdown;
     * onFinish clears it.
     */
    public boolean isCountdownRunning = false;
    public CountDownTimer countDownTimer;
    /**
     * Gates the ad and verification block in onBindViewHolder so only the first bind after it is
     * cleared runs it. Any row or adapter detach clears it again, so scrolling can re-run the
     * block.
     */
    public boolean isAdLoading = false;

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo rewardedVideo;
    /**
     * Tracks the background actions from showAddDownloadDialog and startPlayer. Once
     * onDetachedFromRecyclerView disposes it, RxJava's CompositeDisposable disposes anything added
     * later straight away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced each time playEpisode needs host resolution; its listener is the anonymous handler
     * installed there.
     */
    public CastStreamHelper linkResolver;

    /**
     * Chooses which links a download offers. getSeparateDownload 1 uses the episode's download
     * links, and any other value uses its video links. A null or empty list shows the no-download
     * message instead of the quality picker, through a different dialog in each branch.
     */
    public static void handleEpisodeClick(SeasonEpisodesAdapter adapter, Episode episode) {
        int downloadPosition = adapter.settingsProvider.getSettings().getSeparateDownload();

        Context context = adapter.context;
        if (downloadPosition == 1) {
            if (episode.getDownloads() == null || episode.getDownloads().isEmpty()) {
                DialogHelper.showDownloadMessage(context, context.getString(R.string.about_no_stream_download));
            } else {
                adapter.showQualityDialog(episode, episode.getDownloads());
            }
        } else {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                String message = context.getString(R.string.about_no_stream_download);
                Dialog dialog = i1_2.d(context, 1, R.layout.dialog_about_no_download_episode, true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = o_2.a(0, window);
                q0_2.i(dialog, params);
                // Unlike the bottom sheets elsewhere, this message dialog wraps its content rather
                // than filling the window.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener3(dialog, 27));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 17));
                dialog.show();
                window.setAttributes(params);
            } else {
                adapter.showQualityDialog(episode, episode.getVideos());
            }
        }
    }

    /**
     * Only stores its arguments: no ad, observer or stream work starts until the first bind.
     */
    public SeasonEpisodesAdapter(String userId, String seasonNumber, String serieTitle, String serieId, SharedPreferences prefs,
                                 ProfilePreferences userSettingsProvider, AppContext settingsProvider, ApiService episodeRepository,
                                 String serieName, int playerType, DownloadManager downloadManager,
                                 SerieDetailsActivity activity, String posterPath, Movie movieData, String language, String serieImage) {
        this.userId = userId;
        this.seasonNumber = seasonNumber;
        this.serieTitle = serieTitle;
        this.prefs = prefs;
        this.userSettingsProvider = userSettingsProvider;
        this.settingsProvider = settingsProvider;
        this.appConfig = settingsProvider;
        this.settingsManager = settingsProvider;
        this.appContext = settingsProvider;
        this.serieId = serieId;
        this.serieName = serieName;
        this.playerType = playerType;
        this.downloadManager = downloadManager;
        this.episodeRepository = episodeRepository;
        this.context = activity;
        this.posterPath = posterPath;
        this.movieData = movieData;
        this.language = language;
        this.serieImage = serieImage;
    }

    @Override
    public final int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only EpisodeViewHolder.
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        Episode episode = episodes.get(position);
        String posterUrl = episode.getStillPath();
        // The placeholder is written into the Episode itself, so later image loads, download
        // items, cast metadata and player requests all see it instead of null.
        if (posterUrl == null) {
            episode.setStillPath(settingsProvider.getSettings().getDefaultMediaPlaceholderPath());
        }
        // Runs only while isAdLoading is false, that is, on the first bind after creation or after
        // a detach.
        if (!isAdLoading) {
            // The setting is compared with string resources. At most one network branch below
            // loads, while loadRewardedAd is requested whenever this block runs.
            String network = settingsProvider.getSettings().getDefaultRewardedNetworkAds();
            if (context.getString(R.string.appnext).equals(network)) {
                rewardedVideo = new RewardedVideo(context, settingsProvider.getSettings().getAppNextPlacementId());
                rewardedVideo.loadAd();
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(settingsProvider.getSettings().getVungleRewardPlacementName(), new VungleLoadListener());
            } else if (context.getString(R.string.applovin).equals(network)) {
                maxRewardedAd = MaxRewardedAd.getInstance(settingsProvider.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                maxRewardedAd.loadAd();
            } else if (android.support.v4.media.a_2.r(settingsProvider, context.getString(R.string.appnext))) {
                Appnext.init(context);
            } else if (android.support.v4.media.a_2.r(settingsProvider, context.getString(R.string.appodeal))) {
                // Appodeal is initialized only when its rewarded unit id is non-null; otherwise
                // this branch does nothing.
                if (settingsProvider.getSettings().getAdUnitIdAppodealRewarded() != null) {
                    Appodeal.initialize((SerieDetailsActivity) context, settingsProvider.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO, new AppodealInitListener());
                }
            } else if (android.support.v4.media.a_2.r(settingsProvider, context.getString(R.string.unityads))) {
                UnityAds.load(settingsProvider.getSettings().getUnityRewardPlacementId(), new UnityLoadListener());
            }
            // Set before the check and the load, so the next bind skips this block until a detach
            // clears it.
            isAdLoading = true;
            // Closes the screen while the stored verification value is still the default one
            String adOptionKey = Verification.getKey();
            String adOptionValue = Verification.getDefaultValue();
            // A key never written returns the default, which equals the compared value, so the
            // activity finishes.
            final String result = prefs.getString(adOptionKey, adOptionValue);
            if (result.equals(Verification.getDefaultValue())) {
                ((SerieDetailsActivity) context).finish();
            }
            // Called every time the block runs; it requests nothing while a loaded ad is already
            // held.
            loadRewardedAd();
        }
        // Example title: serieName "Show", season "1", episode 3, name "Pilot" gives "Show : S01E3
        // : Pilot". Only a single-digit season is padded, so season "12" gives "S12E3".
        currentDownload = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                episode.getStillPath(), serieName + " : " + (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : "
                + episode.getName(), episode.getAirDate());
        RowSeasonsBinding binding = viewHolder.binding;
        AppUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
        // For example, episode 3 named Pilot is shown as "3 - Pilot".
        String path = episode.getEpisodeNumber() + " - " + episode.getName();
        binding.episodeTitle.setText(path);
        binding.episodeOverview.setText(episode.getOverview());
        // Resume setting 1 observes stored resume data as LiveData on the activity. Any other
        // value fetches it once through the repository with the API key, subscribing on io and
        // delivering on the main thread.
        if (settingsProvider.getSettings().getResumeOffline() == 1) {
            // A recycled holder may still observe a previous episode's LiveData. Removing that
            // observer first keeps the old episode's resume value off this row.
            if (viewHolder.resumeData != null) {
                viewHolder.resumeData.removeObservers((SerieDetailsActivity) context);
            }
            viewHolder.resumeData = episodeRepository.observeResume(episode.getId());
            viewHolder.resumeData.observe((SerieDetailsActivity) context, new FragmentResultObserver (3, viewHolder, episode));
        } else {
            episodeRepository.fetchResume(String.valueOf(episode.getId()), settingsProvider.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeResumeObserver(viewHolder, episode));
        }

        binding.episodeLayout.setOnClickListener(new StreamAvailabilityClickListener(viewHolder, episode, position));
        // With downloads disabled, only the icon changes; the click listener below is still
        // attached.
        if (settingsProvider.getSettings().getEnableDownload() == 0) {
            binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        // DEFAULT_INDEX (0) is handed over as the stream index to use.
        binding.downloadButton.setOnClickListener(new StreamLauncher(viewHolder, episode, position, EpisodeViewHolder.DEFAULT_INDEX));
        binding.moreButton.setOnClickListener(new EpisodeActionListener(viewHolder, episode, position, 1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowSeasonsBinding binding = RowSeasonsBinding.inflate(inflater, viewGroup, false);
        // One view type only, so viewType is not consulted and every row is an EpisodeViewHolder.
        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops every background action still tracked. After this, actions added by startPlayer or
        // showAddDownloadDialog are disposed as soon as they are added.
        disposables.dispose();
        // Cleared so that reattaching lets the next bind load ads and re-run the verification
        // check.
        isAdLoading = false;
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any single row leaving the window re-arms the block in onBindViewHolder, so ad loads and
        // the verification check can repeat while scrolling.
        isAdLoading = false;
    }

    /**
     * Requests a Google Mobile Ads rewarded ad only when none is held. The callbacks store the
     * loaded ad or reset the field to null, so a later call tries again.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = (new AdRequest.Builder()).build();
            String adUnitId = settingsProvider.getSettings().getAdUnitIdRewarded();
            RewardedAd.load(context, adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Null lets the next loadRewardedAd call request a fresh ad.
                    rewardedAd = null;
                }

                @Override
                public final void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }
    }

    /**
     * Bottom sheet offering three download routes for one stream URL: withAdm, with1DM and
     * withApp. Only the withApp route also receives the MediaLink, which carries header and
     * user-agent values.
     */
    public final void showDownloadOptions(Episode episode, String stream, MediaLink streams) {
        Dialog dialog = new Dialog(context);
        Window window = h1_2.d(dialog, 1, R.layout.dialog_download_options, false);
        WindowManager.LayoutParams params = o_2.a(0, window);
        q0_2.i(dialog, params);
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);

        withAdm.setOnClickListener(new MultiActionClickListener(this, stream, episode, dialog, 5));
        with1DM.setOnClickListener(new AdActionClickListener(this, stream, episode, dialog, 7));
        withApp.setOnClickListener(new DialogClickListener2(this, episode, stream, streams, dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(params);

        app.helpers.DialogHelper2.showWithCloseButton(dialog, 15, dialog.findViewById(R.id.bt_close), params);

    }
    public final void showAddDownloadDialog(Episode episode, String stream, MediaLink streamLink) {
        // For example, season "1", episode 4, name Pilot gives "S01E4 : Pilot", while season "12"
        // gives "S12E4 : Pilot".
        String episodeTitle = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // FragmentActivity is needed for the support fragment manager, so context must be one.
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // Check if the dialog already exists
        AddDownloadDialog existingDialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");
        // A dialog already showing under the tag is left alone. currentDownload below is rebuilt
        // and its action still runs in either case.
        if (existingDialog == null) {
            Intent i = activity.getIntent();
            AddDownloadParams params = null;
            if (i != null) {
                // Values passed in the activity's init_params extra take priority; each field
                // still null afterwards falls back to the defaults below.
                params = i.getParcelableExtra("init_params");
            }
            if (params == null) {
                params = new AddDownloadParams();
            }
            String title = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // Unlike the title, the file name always uses "S0": season "12" gives "S012E4_Pilot"
            // before filtering.
            String defaultFileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName();

            DownloadPathProvider downloadLocationPathFinder = StorageHelper.getPathProvider(context);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

            if (params.url == null) {
                params.url = stream;
            }

            if (params.fileName == null) {
                // Removes every character outside letters, digits, underscore and hyphen, so
                // "S01E4_The Pilot!" becomes "S01E4_ThePilot".
                params.fileName = defaultFileName.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            if (params.mediaType == null) {
                params.mediaType = "1";
            }
            // A header or user agent is copied only when the link has a non-empty value and the
            // params do not already carry one.
            if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
                if (params.userAgent == null) {
                    params.userAgent = streamLink.getUserAgent();
                }
            }

            if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
                if (params.header == null) {
                    params.header = streamLink.getHeader();
                }
            }
            if (params.mediaId == null) {
                params.mediaId = String.valueOf(episode.getId());
            }
            if (params.description == null) {
                // Uses movieData's name, for example "Show : S01E4 : Pilot".
                params.description = movieData.getName() + " : " + title;
            }
            if (params.imageUrl == null) {
                params.imageUrl = episode.getStillPath();
            }

            if (params.dirPath == null) {
                // The download folder comes from the storage path provider and is stored as a Uri.
                params.dirPath = Uri.parse(downloadLocationPathFinder.getDownloadPath());
            }
            // Preference defaults: retry on, replace-file off, unmetered-only off, one piece. Each
            // applies only when the init params left that field null.
            if (params.retry == null) {
                params.retry = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }
            if (params.replaceFile == null) {
                params.replaceFile = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (params.unmeteredOnly == null) {
                params.unmeteredOnly = prefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (params.numPieces == null) {
                params.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }

            AddDownloadDialog addDownloadDialog = AddDownloadDialog.newInstance(params);


            addDownloadDialog.show(fragmentManager, "add_download_dialog");
        }
        // This title has no series-name prefix, unlike the one built in onBindViewHolder.
        currentDownload = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), episodeTitle, "");
        currentDownload.setTmdbId(String.valueOf(episode.getId()));
        currentDownload.setPosterPath(posterPath);
        currentDownload.setTitle(episodeTitle);
        currentDownload.setName(episodeTitle);
        currentDownload.setBackdropPath(episode.getStillPath());
        currentDownload.episodeNumber = episode.getEpisodeNumber();
        currentDownload.serieTitle = serieTitle;
        currentDownload.position = 0;
        currentDownload.type = "1";
        currentDownload.setUserId(userId);
        currentDownload.episodeId = String.valueOf(episode.getId());
        currentDownload.episodeName = episode.getName();
        currentDownload.episodeTmdb = String.valueOf(episode.getId());
        currentDownload.serieTmdb = userId;
        currentDownload.serieName = serieName;
        currentDownload.setOverview(episode.getOverview());
        currentDownload.seasonNumber = seasonNumber;
        currentDownload.serieTitle = serieTitle;
        currentDownload.serieId = serieId;
        currentDownload.setSerieImage(serieImage);
        currentDownload.setPlayerType(playerType);
        currentDownload.setEnableStream(episode.getEnableStream());
        currentDownload.setSkipRecapStartIn(episode.getSkipRecapStartIn());
        currentDownload.setHasRecap(episode.getHasRecap());
        currentDownload.language = language;
        // Replaces the episode overview set above, so the stored overview is the series overview
        // from movieData.
        currentDownload.setOverview(movieData.getOverview());
        // The action runs on an io thread; its Disposable goes into disposables so detaching the
        // adapter disposes it.
        CompletableFromAction callkable = new CompletableFromAction(new com.appodeal.ads.adapters.admob.rewarded_video.a_2(this, 7));
        Disposable add = callkable.subscribeOn(Schedulers.io()).subscribe();
        disposables.add(add);
    }

    @SuppressLint("StaticFieldLeak")
    public final void showQualityDialog(Episode episode, List<MediaLink> streams) {
        String[] quality = new String[streams.size()];
        for (int i = 0; i < streams.size(); i++) {
            quality[i] = streams.get(i).getServer() + " - " + streams.get(i).getLang();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(quality, new StreamOptionClickListener(this, streams, episode, 2));
        builder.show();
    }

    /**
     * What the episode row's listeners, observers and dialogs hold of the row (the row itself is
     * {@link EpisodeViewHolder}): the adapter, under the names the callers read it by, the row's
     * views, and the row's actions under the names the callers use.
     */
    public abstract static class ReviewSettingsClickHandler extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public static final int CLASS_INIT = 0;

        /** The adapter of the row; set once by the row (attach). */
        public SeasonEpisodesAdapter adapter, this$0, outer, owner, parent;
        public RowSeasonsBinding binding;

        public ReviewSettingsClickHandler(View itemView) {
            super(itemView);
        }

        /**
         * Called from the EpisodeViewHolder constructor. All five adapter fields get the same
         * adapter, so handlers may read any of them.
         */
        final void attach(SeasonEpisodesAdapter adapter, RowSeasonsBinding binding) {
            this.adapter = adapter;
            this.this$0 = adapter;
            this.outer = adapter;
            this.owner = adapter;
            this.parent = adapter;
            this.binding = binding;
        }

        public final SeasonEpisodesAdapter getAdapter() {
            return adapter;
        }

        /** Opens the episode after the premium and unlock checks. */
        public abstract void handleItemClick(Episode episode, int position);

        /** Plays the episode (its stream choice or its only stream). */
        public abstract void playEpisode(Episode episode, int position);

        /** Plays one stream of the episode. */
        public abstract void startPlayer(int position, Episode episode, MediaLink streams, String link);

        /** Sends one stream of the episode to the Cast device. */
        public abstract void queueToCast(Episode episode, CastSession castSession, String media);

        /**
         * requestStream and onEpisodeSelected both forward to handleItemClick, so every caller
         * passes the same player-type, premium and unlock checks.
         */
        public final void requestStream(Episode episode, int position) {
            handleItemClick(episode, position);
        }

        public final void onEpisodeSelected(Episode episode, int position) {
            handleItemClick(episode, position);
        }

        /**
         * Forwards to the abstract playEpisode(Episode, int), skipping the checks in
         * handleItemClick.
         */
        public final void startStreaming(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /**
         * These four forward unchanged to startPlayer. This playEpisode overload takes the
         * position first, which keeps it apart from the abstract playEpisode(Episode, int).
         */
        public final void playEpisode(int position, Episode episode, MediaLink streams, String link) {
            startPlayer(position, episode, streams, link);
        }

        public final void playSelectedLink(int position, Episode episode, MediaLink streams, String link) {
            startPlayer(position, episode, streams, link);
        }

        public final void playLink(int position, Episode episode, MediaLink streams, String link) {
            startPlayer(position, episode, streams, link);
        }

        public final void onStreamSelected(int position, Episode episode, MediaLink streams, String link) {
            startPlayer(position, episode, streams, link);
        }

        /**
         * Forwards to queueToCast with the same session and URL.
         */
        public final void castEpisode(Episode episode, CastSession castSession, String media) {
            queueToCast(episode, castSession, media);
        }

        /** A stream answer handled for a row (the row under the names the handlers read). */
        public static class StreamItemHandler {
            public final ReviewSettingsClickHandler handler, this$1, reviewHandler, outer, owner;

            public StreamItemHandler(ReviewSettingsClickHandler handler) {
                this.handler = handler;
                this.this$1 = handler;
                this.reviewHandler = handler;
                this.outer = handler;
                this.owner = handler;
            }
        }
    }

    /**
     * Holds the views of one episode row.
     */
    public final class EpisodeViewHolder extends ReviewSettingsClickHandler {

        /**
         * Index of the episode's first video, used whenever no stream picker is shown.
         */
        public static final int DEFAULT_INDEX = 0;
        public final RowSeasonsBinding binding;
        /** The adapter, also under the name the row's handlers read (ReviewSettingsClickHandler). */
        public final SeasonEpisodesAdapter this$0 = SeasonEpisodesAdapter.this;
        /** Resume data this row currently observes, if any. */
        public LiveData resumeData;

        public EpisodeViewHolder(RowSeasonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // attach also fills the base class's own binding field, which this class's binding
            // field hides, so both names see the same views.
            attach(SeasonEpisodesAdapter.this, binding);
        }


        /**
         * Handle onClick listener on current Episode Item view
         *
         * @param position current onBindViewHolder() position
         * @param episode  current Episode item
         */
        public final void handleItemClick(Episode episode, int position) {
            //Check if current episode stream links is not empty
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                // playerType 1 together with a userSettingsProvider value of 1 requests a token
                // from downloadManager and plays right away, before the premium flag is looked at.
                if (playerType == 1 && androidx.activity.f_2.f(userSettingsProvider) == 1) {
                    downloadManager.getToken();
                    playEpisode(episode, position);
                } else {
                    // Episodes with premium 1 that reach this point get the subscribe dialog,
                    // unless the same test as above passes.
                    if (episode.getPremium() == 1) {
                        if (playerType == 1 && androidx.activity.f_2.f(userSettingsProvider) == 1) {
                            downloadManager.getToken();
                            playEpisode(episode, position);
                        } else {
                            showSubscribeDialog(position, episode, true);
                        }
                    } else {
                        // For free episodes, an ad gate applies when watch-ads-to-unlock is 1,
                        // playerType is not 1 and the profile value is 0. The gate is the webview
                        // countdown when webview is enabled (1), and the subscribe dialog
                        // otherwise.
                        if (settingsProvider.getSettings().getWachAdsToUnlock() == 1 && playerType != 1 && androidx.activity.f_2.f(userSettingsProvider) == 0) {
                            if (settingsProvider.getSettings().getEnableWebview() != 1) {
                                showSubscribeDialog(position, episode, true);
                            } else {
                                Dialog mdialog = i1_2.d(context, 1, R.layout.episode_webview, false);
                                Window window = mdialog.getWindow();
                                WindowManager.LayoutParams params = o_2.a(0, window);
                                q0_2.i(mdialog, params);
                                params.gravity = android.view.Gravity.BOTTOM;
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                                // Shows the webview ad for ten seconds, then plays the episode
                                countDownTimer = new CountDownTimer(10000, 1000) {
                                    @Override
                                    @SuppressLint("SetJavaScriptEnabled")
                                    public final void onTick(long millisUntilFinished) {
                                        // The first tick arrives as the timer starts. The flag
                                        // makes only that tick set up the WebView and load the
                                        // page; later ticks every 1000 ms do nothing.
                                        if (!outer().isCountdownRunning) {
                                            WebView ad = mdialog.findViewById(R.id.webViewVideoBeforeAds);
                                            ad.getSettings().setJavaScriptEnabled(true);
                                            ad.setWebViewClient(new WebViewClient());
                                            WebSettings settings = ad.getSettings();
                                            settings.setSupportMultipleWindows(false);
                                            settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                            // A non-empty configured webview link wins; otherwise
                                            // the page at AppConfig.baseUrl plus "webview" is
                                            // loaded.
                                            if (outer().settingsProvider.getSettings().getWebviewLink() != null && !outer().settingsProvider.getSettings().getWebviewLink().isEmpty()) {
                                                ad.loadUrl(outer().settingsProvider.getSettings().getWebviewLink());
                                            } else {
                                                ad.loadUrl(AppConfig.baseUrl + "webview");
                                            }
                                            outer().isCountdownRunning = true;
                                        }
                                    }
                                    @Override
                                    public final void onFinish() {
                                        // After ten seconds, the dialog closes, the episode plays,
                                        // and the shared flag and timer are reset so the next gate
                                        // starts clean.
                                        mdialog.dismiss();
                                        playEpisode(episode, position);
                                        outer().isCountdownRunning = false;
                                        if (outer().countDownTimer != null) {
                                            outer().countDownTimer.cancel();
                                            outer().countDownTimer = null;
                                        }
                                    }
                                }.start();
                                // The timer is already running when the dialog appears, so the ten
                                // seconds start at the tap.
                                mdialog.show();
                                Window win = mdialog.getWindow();
                                win.setAttributes(params);
                            }

                        } else {
                            // Unlock 0 with playerType 0 plays freely. Otherwise, playerType 0
                            // with profile value 1 plays, and anything else gets the premium
                            // prompt. For example, unlock 1, playerType 1 and profile value 0 end
                            // in showPremium.
                            if (settingsProvider.getSettings().getWachAdsToUnlock() == 0 && playerType == 0) {
                                playEpisode(episode, position);
                            } else {
                                if (androidx.activity.f_2.f(userSettingsProvider) == 1 && playerType == 0) {
                                    playEpisode(episode, position);
                                } else {
                                    DialogHelper.showPremium(context);

                                }
                            }
                        }
                    }
                }
            } else {
                // Reached when the video list is null or empty, before any player, ad or premium
                // logic.
                DialogHelper.showNoStreamEpisode(context);
            }
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(Episode episode, final int position) {
            // Read once before branching, so both the picker path and the direct path can cast
            // when a device is connected.
            CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // Selection 1 lets the user pick any video through StreamSelectListener; any other
            // value uses the first video. Both paths need a non-empty video list, which
            // handleItemClick checks.
            final int settingsPick = settingsProvider.getSettings().getServerDialogSelection();
            if (settingsPick == 1) {
                String[] quality = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    quality[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(quality, new StreamSelectListener(position, episode, this, castSession));
                builder.show();
            } else {
                // AppConfig.header and AppConfig.userAgent are static: set to non-empty values, and
                // cleared for a stream without them so nothing an earlier stream set remains.
                if (episode.getVideos().get(DEFAULT_INDEX).getHeader() != null && !episode.getVideos().get(DEFAULT_INDEX).getHeader().isEmpty()) {
                    AppConfig.header = episode.getVideos().get(DEFAULT_INDEX).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (episode.getVideos().get(DEFAULT_INDEX).getUserAgent() != null && !episode.getVideos().get(DEFAULT_INDEX).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = episode.getVideos().get(DEFAULT_INDEX).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // Embed 1 opens the link in EmbedActivity and skips resolution, casting and player
                // choice entirely.
                if (episode.getVideos().get(DEFAULT_INDEX).getEmbed() == 1) {
                    Intent embedintent = new Intent(context, EmbedActivity.class);
                    embedintent.putExtra("link", episode.getVideos().get(DEFAULT_INDEX).getLink());
                    context.startActivity(embedintent);
                } else {
                    // SupportedHosts 1 sends the link through CastStreamHelper first; playback
                    // continues only in the listener below once qualities arrive.
                    if (episode.getVideos().get(DEFAULT_INDEX).getSupportedHosts() == 1) {

                        linkResolver = new CastStreamHelper(context);
                        // A token is assigned only when a resolver key is set. It lands on the
                        // static CastStreamHelper.token, shared by every resolver instance.
                        if (settingsProvider.getSettings().getResolverKey() != null) {
                            if (!androidx.appcompat.widget.h1_2.l(settingsProvider)) {
                                CastStreamHelper.token = android.support.v4.media.a_2.k(settingsProvider, linkResolver);
                            }
                        }
                        // baseUrl is static as well, copied from AppConfig before each resolve.
                        CastStreamHelper.baseUrl = AppConfig.baseUrl;
                        // Installed before resolve() is started below, so the resolved qualities
                        // are delivered to this handler.
                        linkResolver.listener = new app.lanmezo.listeners.StreamItemHandler(EpisodeViewHolder.this, episode, position) {
                            @Override
                            public final void onQualitiesFetched(ArrayList<QualityOption> links, boolean multiple) {
                                // Several qualities open a label picker whose choice
                                // ResolvedQualityClickListener handles with the resolved links and
                                // the episode.
                                if (multiple) {
                                    if (links != null) {
                                        CharSequence[] qualityItems = new CharSequence[links.size()];
                                        for (int i = 0; i < links.size(); i++) {
                                            qualityItems[i] = links.get(i).quality;
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(outer().context, R.style.MyAlertDialogTheme);
                                        builder.setTitle(outer().context.getString(R.string.select_qualities));
                                        builder.setCancelable(true);
                                        builder.setItems(qualityItems, new ResolvedQualityClickListener(this, episode, links, position));
                                        builder.show();
                                    } else {
                                        Toast.makeText(outer().context, "NULL", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // With one quality, VLC setting 1 opens the player-choice
                                    // sheet with the resolved links. Any other value plays the
                                    // first resolved URL, using the episode's first MediaLink for
                                    // headers and user agent.
                                    if (outer().settingsProvider.getSettings().getVlc() == 1) {
                                        Dialog dialog = new Dialog(outer().context);
                                        Window window = h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false);
                                        WindowManager.LayoutParams params = o_2.a(0, window);
                                        q0_2.i(dialog, params);
                                        params.gravity = android.view.Gravity.BOTTOM;
                                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                                        LinearLayout webCast = dialog.findViewById(R.id.webCast);
                                        vlc.setOnClickListener(new MultiActionClickListener(this, links, episode, dialog, 6));
                                        mx.setOnClickListener(new AdActionClickListener(this, links, episode, dialog, 8));
                                        webCast.setOnClickListener(new AdRewardClickListener(this, links, episode, dialog, 4));
                                        easyplexPlayer.setOnClickListener(new ActionClickListener7(this, episode, position, links, dialog));
                                        dialog.show();
                                        dialog.getWindow().setAttributes(params);

                                        dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog, 12));
                                        dialog.show();
                                        dialog.getWindow().setAttributes(params);
                                    } else {
                                        // Needs a non-empty resolved list; a null or empty one
                                        // throws here.
                                        String link = links.get(DEFAULT_INDEX).url;
                                        startPlayer(position, episode, episode.getVideos().get(DEFAULT_INDEX), link);
                                    }
                                }
                            }

                            @Override
                            public final void onError() {
                                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                            }
                        };
                        // Resolution always starts from the first video's link, even when the
                        // episode has several.
                        linkResolver.resolve(episode.getVideos().get(DEFAULT_INDEX).getLink());
                    } else if (castSession != null && castSession.isConnected()) {
                        queueToCast(episode, castSession, episode.getVideos().get(DEFAULT_INDEX).getLink());
                    } else {
                        if (settingsProvider.getSettings().getVlc() == 1) {
                            Dialog dialog = i1_2.d(context, 1, R.layout.dialog_bottom_stream, false);
                            Window window = dialog.getWindow();
                            WindowManager.LayoutParams params = o_2.a(0, window);
                            q0_2.i(dialog, params);
                            params.gravity = android.view.Gravity.BOTTOM;
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog.findViewById(R.id.webCast);
                            // Same sheet as in the resolver path, but these listeners get the
                            // episode instead of resolved links, so they work from its first
                            // video.
                            vlc.setOnClickListener(new InputClickListener(this, episode, dialog, 2));
                            mx.setOnClickListener(new ActionClickListener(1, this, episode, dialog));
                            webCast.setOnClickListener(new DialogActionClickListener(2, this, episode, dialog));
                            easyplexPlayer.setOnClickListener(new ActionDialogClickListener(this, episode, position, dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);

                            app.helpers.DialogHelper2.showWithCloseButton(dialog, 17, dialog.findViewById(R.id.bt_close), params);
                        } else {
                            // Holds a single URL despite the name: the first video's raw link.
                            String links = episode.getVideos().get(DEFAULT_INDEX).getLink();
                            startPlayer(position, episode, episode.getVideos().get(DEFAULT_INDEX), links);
                        }
                    }
                }
            }
        }

        /**
         * Builds cast MediaInfo for one URL and shows a popup on the row's castAnchor. The popup's
         * menu listener receives the MediaInfo and client and acts on the chosen item.
         */
        public final void queueToCast(Episode episode, CastSession castSession, String media) {
            // The episode name becomes the cast subtitle.
            String url = episode.getName();
            String image;
            image = episode.getStillPath();

            // Same format as the download title, for example "Show : S01E3 : Pilot".
            String title = serieName + " : " + (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : "
                    + episode.getName();
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, url);
            movieMetadata.addImage(new WebImage(Uri.parse(image)));
            // Stays empty, so the cast item carries no tracks.
            List<MediaTrack> tracks = new ArrayList<>();

            MediaInfo mediaInfo = new MediaInfo.Builder(media)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(tracks).build();
            final RemoteMediaClient client = castSession.getRemoteMediaClient();
            // Without a RemoteMediaClient, nothing is shown; the call only logs and returns.
            if (client == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastQueueState castQueueState = CastQueueState.getInstance(context);
            View castImage = binding.castAnchor;
            PopupMenu popup = new PopupMenu(context, castImage);
            // The add-to-queue menu is used only when the queue is attached and holds items. For
            // example, detached false with 2 items picks popup_add_to_queue, while 0 items picks
            // the detached menu.
            popup.getMenuInflater().inflate(!castQueueState.detached && (castQueueState.getQueueCount()) != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.a0_2(4, this, mediaInfo, client));
            popup.show();
        }

        /**
         * Starts EasyPlexMainPlayer with a PlaybackRequest for the chosen link, then builds an
         * AnimeItem from the same values and runs HistorySaveAction on an io thread.
         */
        public final void startPlayer(final int position, Episode episode, MediaLink streams, String link) {
            // Header and user agent are written into the shared settings only when non-empty;
            // empty values leave whatever an earlier stream set there.
            if (streams.getHeader() != null && !streams.getHeader().isEmpty()) {
                settingsProvider.getSettings().setHeader(streams.getHeader());
            }
            if (streams.getUserAgent() != null && !streams.getUserAgent().isEmpty()) {
                settingsProvider.getSettings().setUserAgent(streams.getUserAgent());
            }

            String seriesTitle = serieTitle;
            Integer episodeNumber = com.applovin.exoplayer2.a.r0_2.e(episode);
            String episodeTitle = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String movieId = String.valueOf(episode.getId());
            String episodeImage = episode.getStillPath();
            String seasonEpisode = seasonNumber;
            // For example, season "2", episode 5, name Finale gives "S02E5 : Finale".
            String episodeInformation = (String.valueOf(seasonEpisode).length() < 2 ? "S0" : "S") + seasonEpisode + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            Intent intent = new Intent(context, EasyPlexMainPlayer.class);

            // A missing or empty rating is sent as 0.
            float vote = episode.getVoteAverage() == null || episode.getVoteAverage().isEmpty() ? 0 : Float.parseFloat(episode.getVoteAverage());
            intent.putExtra("easyplex_media_key",
                    (PlaybackRequest.create(userId, null, null, "1", episodeInformation, link, episodeImage, episode.firstSubtitle(), episodeNumber, seasonEpisode, movieId, seriesTitle, episodeTitle, episodeId, position, episodeId, playerType, streams.getHls(), serieImage, posterPath, episode.getSkipRecapStartIn(), episode.getHasRecap(), language, serieName, vote, streams.getHeader(), streams.getUserAgent(), streams.getReferer())));
            intent.putExtra("movie", movieData);
            context.startActivity(intent);

            // downloadItem is adapter-wide, so it holds the last episode started from any row.
            downloadItem = new AnimeItem(userId, userId, posterPath, episodeInformation, "", "");
            // profileId is set only when the user id is non-null; otherwise it keeps whatever
            // AnimeItem gives it.
            if (userSettingsProvider.getUser().getId() != null) {
                downloadItem.profileId = String.valueOf(userSettingsProvider.getUser().getId());
            }
            downloadItem.setVoteAverage(vote);
            downloadItem.serieName = serieName;
            downloadItem.setPosterPath(posterPath);
            downloadItem.setTitle(episodeInformation);
            downloadItem.setBackdropPath(episode.getStillPath());
            downloadItem.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            downloadItem.serieTitle = serieTitle;

            downloadItem.type = "1";
            downloadItem.setUserId(userId);
            downloadItem.position = position;
            downloadItem.episodeId = String.valueOf(episode.getId());
            downloadItem.episodeName = episode.getName();
            downloadItem.episodeTmdb = String.valueOf(episode.getId());
            downloadItem.serieTmdb = userId;
            downloadItem.seasonNumber = seasonNumber;
            downloadItem.serieId = serieId;
            downloadItem.setSerieImage(serieImage);
            downloadItem.setPlayerType(playerType);
            // Tracked in disposables so detaching the adapter disposes it.
            Disposable finalizeListener = new CompletableFromAction(new HistorySaveAction(this, 10)).subscribeOn(Schedulers.io()).subscribe();
            disposables.add(finalizeListener);
        }


        /**
         * Display subscribe dialog for premium references
         *
         * @param position    current onBindViewHolder() position
         * @param episodeModel current episodeModel item
         * @param needEpisode flag handed to the rewarded-ad listener
         */
        public final void showSubscribeDialog(final int position, final Episode episodeModel, final boolean needEpisode) {

            Dialog dialog = new Dialog(context);
            Window window = h1_2.d(dialog, 1, R.layout.dialog_subscribe, false);
            WindowManager.LayoutParams params = o_2.a(0, window);
            q0_2.i(dialog, params);
            params.gravity = android.view.Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episodeModel, position, needEpisode, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(11, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 11));
            dialog.show();
            dialog.getWindow().setAttributes(params);

        }

        /**
         * The countdown timer's callbacks use this to reach adapter fields explicitly rather than
         * through the timer's own this.
         */
        final SeasonEpisodesAdapter outer() {
            return SeasonEpisodesAdapter.this;
        }
    }
}
