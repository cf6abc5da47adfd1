/*
 * Binds the cards of an episode row and carries a tap to playback along one of two paths. With the
 * server dialog setting on, requestStream fetches the episode's sources and SourceSelectionHandler
 * lists or plays them; otherwise ItemClickListener2 case 8 fetches the stream and
 * AnimeDownloadSubscriber calls openLink. openLink picks embed page, resolver, cast device or
 * playEpisode, and playEpisode starts the player and saves a history record off the main thread.
 * The alias fields are filled only at bind time, and currentTitle, episodeId, pendingRequest and
 * subscriptions are one set of state shared by every card and its listeners.
 */
package app.stream;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

import api.model.HomeResponse;
import app.dialogs.ItemClickListener2;
import app.dialogs.MultiTypeCallback;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.profile.BaseSerieCardBinding;
import core.AppContext;
import episodes.Episode2;
import episodes.MediaLink;
import h9.AnimeItem;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import repository.ApiService;
import streaming.CastStreamHelper;
import timber.log.Timber;

/**
 * The home row of the latest series episodes (HomeResponse "latest_episodes"). HomeFragment2's
 * SectionAdapterObserver sets the list and the stores, then notifies. A tap fetches the episode's
 * stream (ItemClickListener2, case 8, then AnimeDownloadSubscriber), or with the server dialog on
 * its sources (SourceSelectionHandler and StreamSourceClickListener); the link then opens as an
 * embed page, goes through the link resolver (StreamQualityListener), is cast, or plays in the
 * built-in player. A started episode is kept as the series' history record.
 */
public class AnimeDownloadHandler extends RecyclerView.Adapter<AnimeDownloadHandler.EpisodeBinder> {

    /**
     * Null until the observer sets it; getItemCount reports zero then, so no bind runs against a
     * null list.
     */
    public List<Episode2> items;
    public Context context;
    public AppContext appContext;
    public ApiService apiService;
    public ProfilePreferences profilePreferences;
    /**
     * May be null; playEpisode then saves the history record without a user id.
     */
    public DownloadManager downloadManager;

    /** appContext and apiService under the names the row's listeners read them by. */
    public AppContext settingsManager;
    public AppContext prefs;
    public AppContext userPrefs;
    public ApiService repository;
    public ApiService requestHandler;
    /** profilePreferences under the name the row's player choices read it by. */
    public ProfilePreferences authManager;

    /** The episode being started, and its history record (saved by MultiTypeCallback, case 5). */
    public int episodeId;
    /**
     * Written at the start of each request from the tapped episode's title and copied into the
     * playback request and the history record, so a later tap on any card replaces it.
     */
    public String currentTitle;
    /**
     * Read by MultiTypeCallback case 5 on the io thread; playEpisode sets it just before
     * subscribing, and the next start replaces it.
     */
    public AnimeItem pendingRequest;
    /**
     * Requests of every card register here, so one dispose cancels them together.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public int getItemCount() {
        // A null list counts as an empty row.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public EpisodeBinder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeBinder(this, BaseSerieCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeBinder holder, int position) {
        // The observer sets the stores before notifying; the other names follow them.
        settingsManager = appContext;
        prefs = appContext;
        userPrefs = appContext;
        repository = apiService;
        requestHandler = apiService;
        // Until the first bind all these names are null; the listeners that read them are only
        // attached by this same method, after the copy.
        authManager = profilePreferences;

        Episode2 episode = items.get(position);
        // The holder keeps the bound episode so AnimeDownloadSubscriber can open the stream for
        // it; a recycled holder gets the new episode here.
        holder.episode = episode;
        Glide.with(context).asBitmap().load(episode.getImageUrl()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background).into(holder.binding.episodeImage);
        // Seasons below 10 are padded: season 3, episode 5 gives "S03E5 : Name", while season 12
        // gives "S12E5 : Name".
        String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        holder.binding.episodeTitle.setText(episode.getSerieName() + " : " + name);
        // The card and the play button both start the same request for this bind's episode.
        holder.binding.itemLayout.setOnClickListener(v -> holder.requestStream(episode));
        holder.binding.playButton.setOnClickListener(v -> holder.requestStream(episode));
    }

    /** One card of the row. outer, downloadHandler, owner and adapter are the row's adapter. */
    public static final class EpisodeBinder extends RecyclerView.ViewHolder {
        /**
         * All five fields point to the same adapter, set once in the constructor.
         */
        public final AnimeDownloadHandler outer;
        public final AnimeDownloadHandler downloadHandler;
        public final AnimeDownloadHandler owner;
        public final AnimeDownloadHandler adapter;
        public final AnimeDownloadHandler this$0;
        public final BaseSerieCardBinding binding;
        /**
         * Assigned at bind, not in the constructor; null until the holder is first bound.
         */
        public Episode2 episode;

        public EpisodeBinder(AnimeDownloadHandler adapter, BaseSerieCardBinding binding) {
            super(binding.getRoot());
            this.outer = adapter;
            this.downloadHandler = adapter;
            this.owner = adapter;
            this.adapter = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }

        /**
         * With the server dialog on, the episode's sources are listed; otherwise its stream is
         * fetched and played.
         */
        public void requestStream(Episode2 episode) {
            // Stored before either path runs, so the title is in place when playEpisode builds the
            // request and the record.
            outer.currentTitle = episode.getTitle();
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                // The episode id is sent as a string with the settings' API key; the fetch runs on
                // the io thread and the result comes back on the main thread, where the handler
                // may show a dialog.
                outer.apiService.api.getSeriesEpisode(String.valueOf(episode.getEpisodeId()),
                                outer.settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SourceSelectionHandler(this, episode));
            } else {
                // The click is forwarded with the card layout as its view; case 8 fetches the
                // stream for this holder.
                new ItemClickListener2(8, this, episode).onClick(binding.itemLayout);
            }
        }

        /** The stream fetched for the episode: an embed page, the resolver, the cast device or the player. */
        public void openLink(Episode2 episode, String url, int embed, int supportedHosts) {
            // Kept before branching, so every outcome leaves the adapter holding the last opened
            // episode id.
            outer.episodeId = episode.getEpisodeId();
            // Precedence is embed flag, then supported-hosts flag, then cast, then the built-in
            // player; a link with both flags at 1 opens as embed.
            if (embed == 1) {
                Intent intent = new Intent(outer.context, EmbedActivity.class);
                intent.putExtra("link", url);
                outer.context.startActivity(intent);
            } else if (supportedHosts == 1) {
                resolveStream(this, episode, url);
            } else {
                // No session, or one that is not connected, plays locally with mode 0; only a
                // connected session casts.
                CastSession session = com.applovin.exoplayer2.a.q0_2.c(outer.context);
                if (session == null || !session.isConnected()) {
                    startStream(0, episode, this, url);
                } else {
                    startCast(this, episode, session, url);
                }
            }
        }

        /** Plays url in the built-in player and keeps the episode as the series' history record. */
        public void playEpisode(int position, Episode2 episode, String url) {
            AnimeDownloadHandler adapter = outer;
            String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            String id = String.valueOf(episode.getEpisodeId());
            int seasonId = episode.getSeasonId();
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // The request carries the episode id in two places, the series name and the adapter's
            // current title; position is the card position, 0 when reached through startStream.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getId()), null,
                    episode.getLanguage(), "1", name, url, episode.getImageUrl(), null, episode.getEpisodeNumber(),
                    String.valueOf(episode.getSeasonNumber()), id, String.valueOf(seasonId), episode.getEpisodeName(),
                    episode.getStreamFormat(), position, id, episode.getGenreId(), episode.getPremiumFlag(),
                    episode.getDescription(), episode.getPosterPath(), episode.getAccessLevel(),
                    episode.getStreamOption(), adapter.currentTitle, episode.getSerieName(),
                    episode.getResumePosition(), episode.getSubtitleUrl(), episode.getCaptionUrl(),
                    episode.getSubtitleSetting()));
            adapter.context.startActivity(intent);

            // The record uses the series id from getId() for its first two fields, the season and
            // episode label as its name, and the stream URL last.
            AnimeItem record = new AnimeItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                    episode.getImageUrl(), name, "", url);
            // The user id is set only when the download manager, its user and that user's id are
            // all present; otherwise the record is saved without one.
            if (adapter.downloadManager != null && adapter.downloadManager.getUser() != null
                    && adapter.downloadManager.getUser().getId() != null) {
                record.userId = String.valueOf(adapter.downloadManager.getUser().getId());
            }
            // Type "1" is the same value sent as the request's type above.
            record.type = "1";
            record.url = url;
            record.serieName = episode.getSerieName();
            record.setPosterPath(episode.getPosterPath());
            record.setImageUrl(episode.getImageUrl());
            record.setResumePosition(episode.getResumePosition());
            record.setMediaId(String.valueOf(episode.getId()));
            record.setDescription(episode.getDescription());
            record.setGenreId(episode.getGenreId());
            // episodeId and lastEpisodeId both hold the episode just started, so the history
            // record points at it.
            record.episodeId = id;
            record.lastEpisodeId = id;
            record.episodeName = episode.getEpisodeName();
            record.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            record.seasonNumber = String.valueOf(episode.getSeasonNumber());
            record.seasonId = String.valueOf(seasonId);
            record.currentSeason = seasonId;
            record.serieId = String.valueOf(episode.getId());
            record.position = position;
            record.streamFormat = episode.getStreamFormat();
            record.currentTitle = adapter.currentTitle;
            // Must be set before the Completable below subscribes, because MultiTypeCallback case
            // 5 reads the record from the adapter.
            adapter.pendingRequest = record;
            // The save runs on the io thread after the player has been started, so the player
            // opens without waiting for the write; its Disposable joins the adapter's set.
            Disposable saved = new CompletableFromAction(new MultiTypeCallback(this, 5))
                    .subscribeOn(Schedulers.io()).subscribe();
            adapter.subscriptions.add(saved);
        }

        /** playEpisode under the name the quality sheet uses. */
        public void startEpisodePlayer(int position, Episode2 episode, String url) {
            playEpisode(position, episode, url);
        }

        /** playEpisode under the name DialogActionListener2 (mode 3) uses. */
        public void onStreamSelected(int position, Episode2 episode, String url) {
            playEpisode(position, episode, url);
        }

        /** Hands url to the link resolver; StreamQualityListener offers or plays its qualities. */
        public static void resolveStream(EpisodeBinder binder, Episode2 episode, String url) {
            // A new helper per link; the listener is assigned before resolve() so the fetched
            // qualities have a receiver.
            CastStreamHelper helper = new CastStreamHelper(binder.outer.context);
            helper.listener = new StreamQualityListener(binder, episode);
            helper.resolve(url);
        }

        /** Mode 0 plays url in the built-in player; any other mode in the device's video player. */
        public static void startStream(int mode, Episode2 episode, EpisodeBinder binder, String url) {
            if (mode == 0) {
                // Position 0 is passed because this path has no list position.
                binder.playEpisode(0, episode, url);
            } else {
                AppUtils.playEpisode(binder.outer.context, url, episode, binder.outer.settingsManager);
            }
        }

        /** Loads url on the cast device and opens its controls. */
        public static void castStream(EpisodeBinder binder, Episode2 episode, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote client nothing is queued and the controls screen is not opened; the
            // case is only logged.
            if (client == null) {
                Timber.tag("TAG").i("castStream(): null RemoteMediaClient");
                return;
            }
            String name = (String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, name);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getSerieName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            // One item, start index 0, start position 0, autoplay on: playback begins at once from
            // the start.
            client.queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            // The controls open right after queueLoad returns, without waiting for the load to
            // finish.
            binder.outer.context.startActivity(new Intent(binder.outer.context, ExpandedControlsActivity.class));
        }

        /** castStream under the name the quality picker uses. */
        public static void startCast(EpisodeBinder binder, Episode2 episode, CastSession session, String url) {
            castStream(binder, episode, session, url);
        }

        /**
         * The sources of one episode: listed by server and language (StreamSourceClickListener
         * plays the pick), or the only one played at once.
         */
        public static final class SourceSelectionHandler implements Observer<HomeResponse> {
            public final EpisodeBinder binder;
            public final Episode2 media;

            public SourceSelectionHandler(EpisodeBinder binder, Episode2 media) {
                this.binder = binder;
                this.media = media;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The fetch's Disposable joins the adapter's set, so disposing it also cancels a
                // pending source request.
                binder.outer.subscriptions.add(d);
            }

            @Override
            public void onNext(HomeResponse response) {
                // Only the first episode of the response is used; no episodes, or a first episode
                // without links, shows the no-stream dialog.
                if (response.getEpisodes() == null || response.getEpisodes().isEmpty()
                        || response.getEpisodes().get(0).getLinks() == null
                        || response.getEpisodes().get(0).getLinks().isEmpty()) {
                    DialogHelper.showNoStream(binder.outer.context);
                    return;
                }
                List<MediaLink> links = response.getEpisodes().get(0).getLinks();
                // Built once and used both for the single-link case and as the dialog's item
                // listener.
                StreamSourceClickListener listener = new StreamSourceClickListener(this, response, media, 0);
                if (links.size() == 1) {
                    // A single source skips the dialog: the listener runs as if row 0 was tapped,
                    // with a null dialog.
                    listener.onClick(null, 0);
                    return;
                }
                String[] names = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    // Labels follow link order, so the tapped row index is the link index the
                    // listener plays.
                    names[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
                }
                new AlertDialog.Builder(binder.outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(binder.outer.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, listener)
                        .show();
            }

            @Override
            public void onError(Throwable e) {
                // A failed fetch only shows a short toast; the card is left as it was.
                Toast.makeText(binder.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
