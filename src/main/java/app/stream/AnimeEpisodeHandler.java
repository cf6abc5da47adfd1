/*
 * Turns each featured slide into one of three actions and carries a tap down to a player. bind
 * chooses by the slide's fields: a URL goes to SwitchClickListener, an episode id to
 * ItemClickListener2 case 5, and anything else loads the title, which EpisodeResponseObserver
 * passes through playUnlocked and playByType. Movies and streams pick a video; series and anime
 * use firstEpisode and playEpisodeLink, which choose among embed, the resolver and one of its
 * callbacks, cast, the player sheet and startEpisodePlayer. The adapter holds what slides share:
 * aliases refreshed by syncAliases on each bind, the current title, the last PlaybackRequest, one
 * my-list flag and rewarded ads loaded once.
 */
package app.stream;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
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
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener8;
import app.dialogs.ActionDialogClickListener;
import app.dialogs.AdRewardClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.DialogClickListener;
import app.dialogs.DismissClickListener4;
import app.dialogs.ExternalPlayerClickListener;
import app.dialogs.ItemClickListener;
import app.dialogs.ItemClickListener2;
import app.dialogs.LinkClickListener;
import app.dialogs.MultiActionClickListener;
import app.dialogs.PlayerChoiceListener;
import app.dialogs.PlayerOptionClickListener;
import app.dialogs.StreamAdClickListener;
import app.dialogs.SwitchClickListener;
import app.listeners.ViewActionClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.DialogHelper;
import app.ui.profile.ItemFeaturedBinding;
import core.AppContext;
import episodes.Episode;
import episodes.EpisodeEntry;
import episodes.MediaLink;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import model.WatchItem;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiService;
import repository.ContentFactory;
import seasons.SeasonInfo;
import streaming.CastStreamHelper;
import timber.log.Timber;
import videos.EpisodeItem;

/**
 * The featured block of the home screen: one slide per featured title (HomeResponse "featured").
 * HomeFragment2's AdapterUpdateObserver sets the slides and the stores, then notifies. A slide
 * with a link opens it; one with an episode plays that episode; a title is loaded, checked against
 * the premium rules (subscribers, "watch an ad to unlock", premium prompt), and played: a movie or
 * a stream from its videos, a serie or an anime from the first episode of its first season. A
 * link is opened as an embed page, resolved (the holder's resolver callbacks offer the qualities),
 * cast, offered to the chosen player or played in the built-in player. "My list" and "Info" keep
 * and open the title.
 */
public class AnimeEpisodeHandler extends RecyclerView.Adapter<AnimeEpisodeHandler.DetailFragmentHolder> {

    /**
     * Null until the observer sets it; getItemCount then returns 0 and nothing is bound.
     */
    public List<EpisodeEntry> items;
    public Context context;
    public ApiService apiService;
    public ProfilePreferences profilePreferences;
    public AppContext appContext;
    public DownloadManager downloadManager;
    public ContentFactory contentFactory;
    public ApiClient apiClient;

    /** The fields above under the names the slide's listeners read them by (see syncAliases). */
    public Context activity;
    public AppContext settingsManager;
    public AppContext appConfig;
    public AppContext prefs;
    public AppContext settings;
    public ApiService repository;
    public ApiService service;
    /** The repository whose routes change the account's list (ClickHandler kind 5). */
    public ApiService remoteRepository;
    public DownloadManager authManager;
    public DownloadManager tokenManager;

    /** The last request handed to the player, and the title it belongs to. */
    public PlaybackRequest playbackRequest;
    public String currentTitle;
    /**
     * sessionKey and episodeList hold the same value as currentTitle; setCurrentTitle writes all
     * three together.
     */
    public String sessionKey;
    public String episodeList;
    /** The entry of the local list a removal works on. */
    public WatchItem historyItem;
    /**
     * One flag for the whole adapter, not per slide: showInMyList writes it and toggleMyList reads
     * it to choose between add and remove, so it reflects the slide last shown or changed.
     */
    public boolean inMyList;

    /**
     * Only loaded when the rewarded network setting names AppLovin; otherwise it stays null.
     */
    public MaxRewardedAd maxRewardedAd;
    /**
     * Set by the load callback when an AdMob ad arrives, and reset to null when loading fails.
     */
    public RewardedAd rewardedAd;
    /**
     * Makes loadRewardedAds run once per adapter, on the first bind.
     */
    private boolean adsRequested;
    /**
     * Slide requests that register here are cancelled together when it is disposed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getItemCount() {
        // A null list counts as no slides.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DetailFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailFragmentHolder(this, ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailFragmentHolder holder, int position) {
        // Runs before anything reads the aliases, so the listeners bind creates see the stores the
        // observer set last.
        syncAliases();
        // The flag is set before loading starts, so a rebind while the ads are loading does not
        // request them again.
        if (!adsRequested) {
            adsRequested = true;
            loadRewardedAds();
        }
        // bind replaces the holder's entry, so a recycled holder acts on the new slide.
        holder.bind(items.get(position));
    }

    /** The observer sets context, appContext, apiService and downloadManager; the other names follow. */
    private void syncAliases() {
        // Every alias is rewritten on each call, so a store the observer replaced reaches all
        // names at the next bind; remoteRepository gets the same apiService as the rest.
        activity = context;
        settingsManager = appContext;
        appConfig = appContext;
        prefs = appContext;
        settings = appContext;
        repository = apiService;
        service = apiService;
        remoteRepository = apiService;
        authManager = downloadManager;
        tokenManager = downloadManager;
    }

    /** The rewarded ads the unlock dialog may show (MultiActionClickListener, case 2). */
    private void loadRewardedAds() {
        // Reads settings through settingsManager, so it depends on syncAliases having run;
        // onBindViewHolder calls that first.
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        String maxUnit = settingsManager.getSettings().getApplovinRewardUnitId();
        // AppLovin needs all three: the network equal to the R.string.applovin text, a unit id,
        // and a context that is an Activity, because MaxRewardedAd.getInstance takes an Activity.
        if (context.getString(R.string.applovin).equals(network) && maxUnit != null && context instanceof Activity) {
            maxRewardedAd = MaxRewardedAd.getInstance(maxUnit, (Activity) context);
            maxRewardedAd.loadAd();
        }
        String admobUnit = settingsManager.getSettings().getRewardedUnitId();
        // The AdMob ad is requested whenever a unit id exists, whatever network is chosen; the two
        // loads do not depend on each other.
        if (admobUnit != null) {
            RewardedAd.load(context, admobUnit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // The callback only stores the ad; showing it is left to the unlock dialog's
                    // listener.
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        }
    }

    /** Keeps the title being played for the requests built for it. */
    void setCurrentTitle(String title) {
        // Each started title writes the same string to three names; a null title stores null in
        // all of them.
        currentTitle = title;
        sessionKey = title;
        episodeList = title;
    }

    /** A bottom sheet with the player rows (vlc, mxPlayer, webCast, easyplexPlayer); the caller wires and shows it. */
    static Dialog playerSheet(Context context) {
        Dialog dialog = new Dialog(context);
        // No title bar; the layout holds the player rows and the close button.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Not cancelable, so back or an outside tap does not close it; bt_close or a row's own
        // listener does.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 6));
        return dialog;
    }

    /** Shows dialog at the bottom, full width and height. */
    static void showSheet(Dialog dialog) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current attributes so only gravity and size change.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The new attributes go to the window after show(), once the dialog is on screen.
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The resolved qualities: a list to pick from when there are several, else the only one at once. */
    static void offerQualities(Context context, ArrayList<QualityOption> qualities, boolean multiple,
                               DialogInterface.OnClickListener listener) {
        // Null or empty qualities show a short toast and no listener runs.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With multiple false the listener runs with a null dialog and index 0, so the first
        // quality plays without a list.
        if (!multiple) {
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            // Rows follow list order, so the index the listener receives selects the same
            // QualityOption.
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, listener)
                .show();
    }

    /** The first episode of the first season: what a serie or an anime slide plays. */
    static Episode firstEpisode(Movie movie) {
        // Only the first season is looked at: no seasons, or a first season with no episodes,
        // returns null even when a later season has episodes.
        if (movie.getSeasons() == null || movie.getSeasons().isEmpty()) {
            return null;
        }
        SeasonInfo season = movie.getSeasons().get(0);
        if (season.getEpisodes() == null || season.getEpisodes().isEmpty()) {
            return null;
        }
        return season.getEpisodes().get(0);
    }

    static float vote(Episode episode) {
        String value = episode.getVoteAverage();
        // Null or empty gives 0; otherwise the string is parsed, e.g. "7.5" gives 7.5f, and a
        // non-numeric value throws NumberFormatException.
        return value == null || value.isEmpty() ? 0 : Float.parseFloat(value);
    }

    /** A slide that plays an episode (episode_id): EpisodeSubscriber plays the stream fetched for it. */
    public static final class EpisodeHandler {
        public final AnimeEpisodeHandler adapter;

        public EpisodeHandler(AnimeEpisodeHandler adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * One slide. outer, owner, handler, episodeHandler, parent and this$0 are the adapter, under
     * the names the slide's listeners read it by.
     */
    public static final class DetailFragmentHolder extends RecyclerView.ViewHolder implements androidx.fragment.app.d1_2.PendingFavoriteHolder {
        public static int VIEW_TYPE;
        public static int classInitMarker;
        public static int stateFlag;
        public static int state;

        /**
         * All six fields point to the same adapter, set once in the constructor.
         */
        public final AnimeEpisodeHandler outer;
        public final AnimeEpisodeHandler owner;
        public final AnimeEpisodeHandler handler;
        public final AnimeEpisodeHandler episodeHandler;
        public final AnimeEpisodeHandler parent;
        public final AnimeEpisodeHandler this$0;
        public final ItemFeaturedBinding binding;
        /**
         * Set by bind; null until the holder is first bound.
         */
        public EpisodeEntry entry;

        public DetailFragmentHolder(AnimeEpisodeHandler adapter, ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.outer = adapter;
            this.owner = adapter;
            this.handler = adapter;
            this.episodeHandler = adapter;
            this.parent = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }

        /** Stores the title ClickHandler kind 5 put in historyItem in the local "my list". */
        @Override
        public void savePendingFavorite() {
            // Nothing is saved while no title is pending.
            if (outer.historyItem != null) {
                outer.repository.favoritesDao.save(outer.historyItem);
            }
        }

        /** Shows whether the title is in "my list" (after ClickHandler kind 5 changed it online). */
        public void setInMyList(boolean inList) {
            showInMyList(inList);
        }

        void bind(EpisodeEntry entry) {
            this.entry = entry;
            // The backdrop is preferred; a slide without one shows its poster.
            String image = entry.getBackdropPath() != null ? entry.getBackdropPath() : entry.getPosterPath();
            Glide.with(outer.context).asBitmap().load(image).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                    .placeholder(R.color.app_background).into(binding.backdropImage);
            binding.titleText.setText(entry.getTitle());
            // A tap on the image goes to ViewActionClickListener kind 3 with this holder.
            binding.backdropImage.setOnClickListener(new ViewActionClickListener(this, 3));

            // A slide counts as a plain title only with no URL (null or empty) and episode id 0;
            // only then are My list and Info shown.
            boolean isTitle = (entry.getUrl() == null || entry.getUrl().isEmpty()) && entry.getEpisodeId() == 0;
            binding.addToListButton.setVisibility(isTitle ? android.view.View.VISIBLE : android.view.View.GONE);
            binding.infoButton.setVisibility(isTitle ? android.view.View.VISIBLE : android.view.View.GONE);
            // Exactly one action is wired, checked in this order: URL, then episode id, then
            // title; a slide with both a URL and an episode id uses the URL.
            if (entry.getUrl() != null && !entry.getUrl().isEmpty()) {
                binding.actionButton.setOnClickListener(new SwitchClickListener(3, this, entry));
            } else if (entry.getEpisodeId() != 0) {
                // The handler wraps the adapter; case 5 fetches the episode's stream for this
                // entry.
                binding.actionButton.setOnClickListener(new ItemClickListener2(5, new EpisodeHandler(outer), entry));
            } else {
                // Each tap starts a new load, and EpisodeResponseObserver registers its Disposable
                // and handles the loaded title.
                binding.actionButton.setOnClickListener(v -> load(entry).subscribe(new EpisodeResponseObserver(this, entry)));
                binding.infoButton.setOnClickListener(v -> openDetails(entry));
                binding.addToListButton.setOnClickListener(v -> toggleMyList(entry));
                // The my-list state is read at bind time, for plain titles only, so the button
                // shows it before any tap.
                checkMyList(entry);
            }
        }

        /** The slide's type: "movie", "serie", "anime" or "streaming" (a slide without one is a movie). */
        static String typeOf(EpisodeEntry entry) {
            // A type other than the four is returned unchanged: load, checkMyList and toggleMyList
            // then take their streaming branch, while playByType treats it as a movie.
            return entry.getType() != null ? entry.getType() : "movie";
        }

        /** The title of a slide, loaded by its type. */
        Observable<?> load(EpisodeEntry entry) {
            String id = String.valueOf(entry.getId());
            Observable<?> request;
            switch (typeOf(entry)) {
                case "movie":
                    // Movies and streams send the repository's code() as a second argument; series
                    // and anime take only the id.
                    request = outer.repository.getMovie(id, outer.repository.code());
                    break;
                case "serie":
                    request = outer.repository.getSerie(id);
                    break;
                case "anime":
                    request = outer.repository.getAnime(id);
                    break;
                default:
                    request = outer.repository.api.getStreamDetail(id, outer.repository.code());
                    break;
            }
            // The request runs on the io thread and is delivered on the main thread, where the
            // observers show dialogs and start activities.
            return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        /** Info: the title's details screen. */
        void openDetails(EpisodeEntry entry) {
            String type = typeOf(entry);
            // Movies go to MovieDetailsObserver; the other types open their screen here with the
            // loaded title as the "movie" extra.
            if ("movie".equals(type)) {
                load(entry).subscribe(new MovieDetailsObserver(this));
                return;
            }
            // Anything that is neither "serie" nor "anime" opens the streaming details screen.
            Class<?> screen = "serie".equals(type) ? SerieDetailsActivity.class
                    : "anime".equals(type) ? AnimeDetailsActivity.class : StreamingetailsActivity.class;
            // A failed load shows the no-stream dialog; this subscription joins the adapter's set.
            outer.disposables.add(load(entry).subscribe(movie -> {
                Intent intent = new Intent(outer.context, screen);
                intent.putExtra("movie", (Movie) movie);
                outer.context.startActivity(intent);
            }, error -> DialogHelper.showNoStream(outer.context)));
        }

        boolean onlineFavorites() {
            // Online only when the setting is 1 and a token with an access token exists; otherwise
            // the local list is used.
            return outer.settingsManager.getSettings().getFavoriteOnline() == 1 && outer.tokenManager.getToken() != null
                    && outer.tokenManager.getToken().getAccessToken() != null;
        }

        /** The "my list" state of the slide's title (FavoriteObserver shows it). */
        void checkMyList(EpisodeEntry entry) {
            String id = String.valueOf(entry.getId());
            if (onlineFavorites()) {
                Observable<?> status;
                switch (typeOf(entry)) {
                    case "movie":
                        status = outer.repository.api.isMovieFavorite(id);
                        break;
                    case "serie":
                        status = outer.repository.api.isSerieFavorite(id);
                        break;
                    case "anime":
                        status = outer.repository.api.isAnimeFavorite(id);
                        break;
                    default:
                        status = outer.repository.api.isStreamingFavorite(id);
                        break;
                }
                // The route matches the slide's type, and FavoriteObserver shows the answer on
                // this slide.
                status.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteObserver(this));
            } else {
                // The local lookup by title id runs on the io thread and updates the icon and text
                // on the main thread; a failure is only logged.
                outer.disposables.add(Observable.fromCallable(() -> outer.repository.favoritesDao.isFavorite(entry.getId()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showInMyList, error -> Timber.e(error, "Favorite state not read")));
            }
        }

        void showInMyList(boolean inList) {
            // Stored on the adapter so the next toggle knows whether to add or remove.
            outer.inMyList = inList;
            // Icon and label switch together: true shows the in-favorite icon with the "added"
            // text, false the add icon with the "add to my list" text.
            binding.addToListIcon.setImageResource(inList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            binding.addToListText.setText(outer.context.getText(inList ? R.string.added_mylist : R.string.add_to_my_list_player));
        }

        /** Adds the title to "my list" or removes it (online, or in the local list). */
        void toggleMyList(EpisodeEntry entry) {
            String id = String.valueOf(entry.getId());
            // Decided once, before any request: a title shown as in the list is removed, any other
            // is added.
            boolean remove = outer.inMyList;
            if (onlineFavorites()) {
                Observable<?> change;
                switch (typeOf(entry)) {
                    case "movie":
                        change = remove ? outer.repository.api.removeMovieFavorite(id) : outer.repository.api.addMovieFavorite(id);
                        break;
                    case "serie":
                        change = remove ? outer.repository.api.removeSerieFavorite(id) : outer.repository.api.addSerieFavorite(id);
                        break;
                    case "anime":
                        change = remove ? outer.repository.api.removeAnimeFavorite(id) : outer.repository.api.addAnimeFavorite(id);
                        break;
                    default:
                        change = remove ? outer.repository.api.removeStreamingFavorite(id) : outer.repository.api.addStreamingFavorite(id);
                        break;
                }
                // On success the state is read again from the server, so the slide ends on what
                // the server reports; a failure is only logged.
                outer.disposables.add(change.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> checkMyList(entry), error -> Timber.e(error, "My list not changed")));
            } else {
                // The local list stores whole titles, so the title is loaded first, then saved or
                // removed on the io thread, and on success the state is read again.
                outer.disposables.add(load(entry).observeOn(Schedulers.io()).flatMapCompletable(movie -> new CompletableFromAction(() -> {
                    if (remove) {
                        outer.repository.removeMovie((Movie) movie);
                    } else {
                        outer.repository.saveMovie((Movie) movie);
                    }
                })).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> checkMyList(entry), error -> Timber.e(error, "My list not changed")));
            }
            // The slide flips at once, before any request answers, together with a toast naming
            // the change.
            showInMyList(!remove);
            Toast.makeText(outer.context, remove ? "Removed From Watchlist" : "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }

        /**
         * The premium rules of a loaded title: a premium title plays for subscribers; a free one
         * plays, or offers "watch an ad to unlock" when that is on and the user is no subscriber;
         * everything else gets the premium prompt.
         */
        void playUnlocked(Movie movie, String type) {
            // tokenCount 1 means subscribed and 0 not; any other count falls through to the
            // premium prompt unless the title is free with ads-to-unlock off.
            int subscribed = outer.profilePreferences.tokenStore().tokenCount();
            int unlock = outer.settingsManager.getSettings().getWatchAdsToUnlock();
            // Worked cases: premium 1 and subscribed 1 plays; premium 0, unlock 1, subscribed 0
            // shows the ad dialog; premium 0 and unlock 0 plays for anyone; premium 0 and
            // subscribed 1 plays even with unlock on; premium 1 and subscribed 0 gets the premium
            // prompt.
            if (movie.getPremium() == 1 && subscribed == 1) {
                playByType(movie, type);
            } else if (unlock == 1 && movie.getPremium() != 1 && subscribed == 0) {
                showSubscribeDialog(movie, type);
            } else if (unlock == 0 && movie.getPremium() == 0) {
                playByType(movie, type);
            } else if (subscribed == 1 && movie.getPremium() == 0) {
                playByType(movie, type);
            } else {
                DialogHelper.showPremium(outer.context);
            }
        }

        void playByType(Movie movie, String type) {
            // Unknown types play as a movie here.
            switch (type) {
                case "streaming":
                    playStreaming(movie);
                    break;
                case "anime":
                    playAnime(movie);
                    break;
                case "serie":
                    playSerie(movie);
                    break;
                default:
                    playMovie(movie);
                    break;
            }
        }

        /** Watch a rewarded ad (MultiActionClickListener, case 2, then play by type), go pro, or close. */
        public void showSubscribeDialog(Movie movie, String type) {
            // Not cancelable; the watch-ad, go-pro and close rows are the only ways out.
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            // Case 2 receives the title, its type and the dialog, so after the reward the listener
            // can play by type and close the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(this, movie, type, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(4, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 5));
            dialog.show();
        }

        // ---------------------------------------------------------------------------------------
        // Playing a loaded title

        /** A movie: its videos (a server list when there are several), then playVideo. */
        public void playMovie(Movie movie) {
            // pickVideo sets the current title before playVideo runs, so the request built later
            // carries it.
            pickVideo(movie, index -> playVideo(movie, index));
        }

        /** A live stream: its videos (a server list when there are several), then playStreamLink. */
        public void playStreaming(Movie movie) {
            pickVideo(movie, index -> playStreamLink(movie, index));
        }

        public void playAnime(Movie movie) {
            // Series and anime share playFirstEpisode; the type string picks the resolver callback
            // and the request type.
            playFirstEpisode(movie, "anime");
        }

        public void playSerie(Movie movie) {
            playFirstEpisode(movie, "serie");
        }

        interface IndexAction {
            void run(int index);
        }

        private void pickVideo(Movie movie, IndexAction action) {
            // Null or empty videos show the no-stream dialog and nothing else runs.
            List<EpisodeItem> videos = movie.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStream(outer.context);
                return;
            }
            // The title falls back to the name when absent, and is stored before the action runs
            // so every request built afterwards carries it.
            outer.setCurrentTitle(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            // One video plays at once as index 0; two or more open the server list.
            if (videos.size() == 1) {
                action.run(0);
                return;
            }
            String[] names = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                // Labels are server names in video order, so the tapped row equals the video
                // index.
                names[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(outer.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, (dialog, which) -> action.run(which))
                    .show();
        }

        private static void rememberHeaders(EpisodeItem link) {
            // Both headers are global and set on every play: a link without a referer or user
            // agent clears the stored one, so a value from an earlier link is not reused.
            if (link.getReferer() != null && !link.getReferer().isEmpty()) {
                app.ui.AppConfig.referer = link.getReferer();
            } else {
                app.ui.AppConfig.referer = null;
            }
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                app.ui.AppConfig.userAgent = link.getUserAgent();
            } else {
                app.ui.AppConfig.userAgent = null;
            }
        }

        /** A movie video: embed page, resolver (DetailFragmentListener), player rows or the built-in player. */
        void playVideo(Movie movie, int index) {
            EpisodeItem link = movie.getVideos().get(index);
            rememberHeaders(link);
            // Precedence is embed, then supported hosts, then the player chooser, then the
            // built-in player.
            if (link.getEmbed() == 1) {
                openEmbed(link.getLink());
            } else if (link.getSupportedHosts() == 1) {
                CastStreamHelper helper = new CastStreamHelper(outer.context);
                // The video index is kept so openSource can look up that video's headers later.
                helper.listener = new DetailFragmentListener(this, movie, index);
                helper.resolve(link.getLink());
            } else if (outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = playerSheet(outer.context);
                String url = link.getLink();
                // The three external rows each get an ActionClickListener8 kind 1 with the URL,
                // the title and the dialog.
                dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener8(this, url, movie, dialog, 1));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener8(this, url, movie, dialog, 1));
                dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener8(this, url, movie, dialog, 1));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                    // Plays in the built-in player with the server name as the quality label, then
                    // hides the sheet.
                    openSource(this, movie, url, link.getServer(), index);
                    dialog.hide();
                });
                showSheet(dialog);
            } else {
                openSource(this, movie, link.getLink(), link.getServer(), index);
            }
        }

        /** A stream link: embed page, player rows (PlayMovieClickListener plays in the built-in player) or the player. */
        void playStreamLink(Movie movie, int index) {
            EpisodeItem link = movie.getVideos().get(index);
            rememberHeaders(link);
            if (link.getEmbed() == 1) {
                openEmbed(link.getLink());
                return;
            }
            // The sheet is built even when the chooser is off, because the built-in listener needs
            // the dialog.
            Dialog dialog = playerSheet(outer.context);
            String url = link.getLink();
            dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener8(this, url, movie, dialog, 1));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener8(this, url, movie, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener8(this, url, movie, dialog, 1));
            PlayMovieClickListener builtIn = new PlayMovieClickListener(this, movie, url, 0, link, dialog);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(builtIn);
            // With the chooser off the sheet is never shown and the built-in row's listener is
            // called directly, so both settings end in PlayMovieClickListener for that row.
            if (outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                showSheet(dialog);
            } else {
                builtIn.onClick(dialog.findViewById(R.id.easyplexPlayer));
            }
        }

        /**
         * The first episode of a serie ("serie") or an anime ("anime"): a server list when the
         * setting asks for it, else its first link.
         */
        void playFirstEpisode(Movie movie, String type) {
            // A missing first episode, or one without links, shows the no-stream dialog; this
            // check is what playEpisodeLink and startEpisodePlayer rely on for a non-null episode.
            Episode episode = firstEpisode(movie);
            if (episode == null || episode.getLinks() == null || episode.getLinks().isEmpty()) {
                DialogHelper.showNoStream(outer.context);
                return;
            }
            // Series and anime use the name, not the title, as the current title.
            outer.setCurrentTitle(movie.getName());
            List<MediaLink> links = episode.getLinks();
            // A list only when the setting is 1 and there are at least two links; a choice from
            // the list passes picked as true.
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1 && links.size() > 1) {
                String[] names = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    names[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
                }
                new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(outer.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, (dialog, which) -> playEpisodeLink(movie, type, which, true))
                        .show();
            } else {
                // The first link is played with picked false, so the resolver callback will be one
                // of the first-link handlers.
                playEpisodeLink(movie, type, 0, false);
            }
        }

        /**
         * One link of the first episode: embed page, resolver, cast device, player rows or the
         * built-in player. A resolved link picked from the server list goes to Binder (anime) or
         * EpisodeLinkHandler (serie); the first link to EpisodeServerHandler (anime) or
         * EpisodeSourceHandler (serie).
         */
        void playEpisodeLink(Movie movie, String type, int which, boolean picked) {
            // Looked up again from the title; playFirstEpisode has already checked that it exists
            // and has links.
            Episode episode = firstEpisode(movie);
            MediaLink link = episode.getLinks().get(which);
            // Only the referer is set on this path; startEpisodePlayer passes the stored value on
            // in the request.
            if (link.getReferer() != null && !link.getReferer().isEmpty()) {
                app.ui.AppConfig.referer = link.getReferer();
            } else {
                app.ui.AppConfig.referer = null;
            }
            String url = link.getLink();
            // An embed link opens as a page and nothing else runs.
            if (link.getEmbed() == 1) {
                openEmbed(url);
                return;
            }
            if (link.getSupportedHosts() == 1) {
                CastStreamHelper helper = new CastStreamHelper(outer.context);
                boolean anime = "anime".equals(type);
                // Callback choice: a picked anime link goes to Callback with the chooser on and
                // Binder with it off; a picked serie link to EpisodeLinkHandler; a first link to
                // EpisodeServerHandler (anime, with its index) or EpisodeSourceHandler (serie).
                if (picked) {
                    helper.listener = anime ? (outer.settingsManager.getSettings().getPlayerChooser() == 1
                            ? new Callback(this, movie) : new Binder(this, movie)) : new EpisodeLinkHandler(this, movie);
                } else {
                    helper.listener = anime ? new EpisodeServerHandler(this, movie, which) : new EpisodeSourceHandler(this, movie);
                }
                helper.resolve(url);
                return;
            }
            // A connected cast session takes precedence over the chooser setting and the built-in
            // player.
            CastSession session = com.applovin.exoplayer2.a.q0_2.c(outer.context);
            if (session != null && session.isConnected()) {
                startCasting(episode, session, url, movie);
            } else if (outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = playerSheet(outer.context);
                // Each external row gets its own listener with the title, the link index and the
                // dialog; the trailing number differs per row.
                dialog.findViewById(R.id.vlc).setOnClickListener(new PlayerChoiceListener(this, movie, which, dialog, 2));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionDialogClickListener(this, movie, which, dialog, 1));
                dialog.findViewById(R.id.webCast).setOnClickListener(new ExternalPlayerClickListener(this, movie, which, dialog, 3));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                    // The built-in row plays the link with its server name, then hides the sheet.
                    startEpisodePlayer(movie, type, url, link.getServer());
                    dialog.hide();
                });
                showSheet(dialog);
            } else {
                startEpisodePlayer(movie, type, url, link.getServer());
            }
        }

        void openEmbed(String url) {
            // The embed page receives the URL under the "link" key.
            Intent intent = new Intent(outer.context, EmbedActivity.class);
            intent.putExtra("link", url);
            outer.context.startActivity(intent);
        }

        /** Plays url in the built-in player as the first episode of movie ("serie" is sent as type "1"). */
        public void startEpisodePlayer(Movie movie, String type, String url, String server) {
            Episode episode = firstEpisode(movie);
            // Requires a first season with a first episode; callers reach this only after
            // firstEpisode has returned one.
            SeasonInfo season = movie.getSeasons().get(0);
            String episodeId = String.valueOf(episode.getId());
            // Season 1, episode 4 named "Pilot" gives "S01E4 : Pilot"; season 10 gives "S10E4 :
            // Pilot".
            String name = (String.valueOf(season.getSeasonNumber()).length() < 2 ? "S0" : "S") + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // Anime is sent as type "anime", everything else as "1"; the referer is the global one
            // the link just set. The request is kept on the adapter before the player starts.
            outer.playbackRequest = PlaybackRequest.create(movie.getId(), null, server, "anime".equals(type) ? "anime" : "1",
                    name, url, episode.getStillPath(), null, episode.getEpisodeNumber(), season.getSeasonNumber(),
                    episodeId, season.getId(), episode.getName(), episodeId, 0, episodeId, movie.getGenreId(), 0,
                    episode.getOverview(), movie.getPosterPath(), episode.getSkipRecapStartIn(), episode.getHasRecap(),
                    outer.currentTitle, movie.getName(), vote(episode), null, null, app.ui.AppConfig.referer);
            Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", outer.playbackRequest);
            // The loaded title goes along as the "movie" extra next to the request.
            intent.putExtra("movie", movie);
            outer.context.startActivity(intent);
        }

        /** Plays a movie's link in the built-in player (quality is the link's label, position its video). */
        public static void openSource(DetailFragmentHolder holder, Movie movie, String url, String quality, int position) {
            AnimeEpisodeHandler adapter = holder.outer;
            // Null when there are no videos or position is past the end; header, user agent and
            // referer are then sent as null.
            EpisodeItem link = movie.getVideos() != null && position < movie.getVideos().size() ? movie.getVideos().get(position) : null;
            // Type "0" and the null episode fields mark a movie; currentTitle is the one pickVideo
            // stored.
            adapter.playbackRequest = PlaybackRequest.create(movie.getId(), null, quality, "0", movie.getTitle(), url,
                    movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, movie.getGenreId(),
                    0, movie.getOverview(), movie.getPosterPath(), 0, 0,
                    adapter.currentTitle, null, movie.getVoteAverage(), link != null ? link.getHeader() : null,
                    link != null ? link.getUserAgent() : null, link != null ? link.getReferer() : null);
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.playbackRequest);
            intent.putExtra("movie", movie);
            adapter.context.startActivity(intent);
        }

        /** Loads url on the cast device as the episode, and opens its controls. */
        public void startCasting(Episode episode, CastSession session, String url, Movie movie) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote client nothing is queued and the controls are not opened; the case
            // is only logged.
            if (client == null) {
                Timber.tag("TAG").i("startCasting(): null RemoteMediaClient");
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            // The cast screen shows the episode name as title and the series name beneath it.
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, movie.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            // One item, start index 0, start position 0, autoplay on.
            client.queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            outer.context.startActivity(new Intent(outer.context, ExpandedControlsActivity.class));
        }

        /** startCasting under the name the quality list uses. */
        public void castEpisode(Episode episode, CastSession session, String url, Movie movie) {
            startCasting(episode, session, url, movie);
        }

        // ---------------------------------------------------------------------------------------
        // The link resolver's callbacks of a slide

        /** An anime's first link resolved: CastOrPlayListener casts, offers the players or plays the pick. */
        public static final class EpisodeServerHandler implements CastStreamHelper.ClickOwner {
            public final DetailFragmentHolder holder;
            public final DetailFragmentHolder presenter;
            public final DetailFragmentHolder detailHolder;
            public final DetailFragmentHolder fragmentHolder;
            public final Movie movie;
            public final int linkIndex;

            public EpisodeServerHandler(DetailFragmentHolder holder, Movie movie, int linkIndex) {
                this.holder = holder;
                this.presenter = holder;
                this.detailHolder = holder;
                this.fragmentHolder = holder;
                this.movie = movie;
                this.linkIndex = linkIndex;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                // Episode, season and label are worked out again from the title, as
                // playFirstEpisode did.
                Episode episode = firstEpisode(movie);
                SeasonInfo season = movie.getSeasons().get(0);
                String episodeId = String.valueOf(episode.getId());
                String name = (String.valueOf(season.getSeasonNumber()).length() < 2 ? "S0" : "S") + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
                // The server label comes from the link at linkIndex, the one whose URL was
                // resolved.
                MediaLink link = episode.getLinks().get(linkIndex);
                // The session is read once when the qualities arrive and handed to
                // CastOrPlayListener, which chooses between casting and the players.
                CastSession session = com.applovin.exoplayer2.a.q0_2.c(holder.outer.context);
                offerQualities(holder.outer.context, qualities, multiple, new CastOrPlayListener(this, session, movie,
                        qualities, link.getServer(), "anime", name, 0, episode.getStillPath(), episode.getEpisodeNumber(),
                        season.getSeasonNumber(), episodeId, season.getId(), episode.getName(), episodeId, episodeId, 0,
                        movie.getPosterPath(), episode.getSkipRecapStartIn(), episode.getHasRecap(), vote(episode),
                        link.getHeader(), link.getUserAgent(), 0));
            }

            @Override
            public void onError() {
                Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** A serie's first link resolved: StreamQualityClickListener casts, offers the players or plays the pick. */
        public static final class EpisodeSourceHandler implements CastStreamHelper.ClickOwner {
            public final DetailFragmentHolder holder;
            public final DetailFragmentHolder outer;
            public final DetailFragmentHolder owner;
            public final DetailFragmentHolder parent;
            public final DetailFragmentHolder detailHolder;
            public final Movie movie;

            public EpisodeSourceHandler(DetailFragmentHolder holder, Movie movie) {
                this.holder = holder;
                this.outer = holder;
                this.owner = holder;
                this.parent = holder;
                this.detailHolder = holder;
                this.movie = movie;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                Episode episode = firstEpisode(movie);
                SeasonInfo season = movie.getSeasons().get(0);
                String episodeId = String.valueOf(episode.getId());
                String name = (String.valueOf(season.getSeasonNumber()).length() < 2 ? "S0" : "S") + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
                CastSession session = com.applovin.exoplayer2.a.q0_2.c(holder.outer.context);
                // The server label always comes from the first link, the one this handler is
                // created for; type "1" marks a serie.
                offerQualities(holder.outer.context, qualities, multiple, new StreamQualityClickListener(this, session,
                        movie, qualities, episode.getLinks().get(0).getServer(), "1", name, episode.getStillPath(),
                        episode.getEpisodeNumber(), season.getSeasonNumber(), episodeId, season.getId(), episode.getName(),
                        episodeId, episodeId, 0, movie.getPosterPath(), episode.getSkipRecapStartIn(),
                        episode.getHasRecap(), vote(episode), null, null, 0));
            }

            @Override
            public void onError() {
                Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** A movie video resolved: the pick goes to the player rows, or plays (openSource). */
        public static final class DetailFragmentListener implements CastStreamHelper.ClickOwner {
            public final DetailFragmentHolder holder;
            public final DetailFragmentHolder outer;
            public final Movie movie;
            public final int videoIndex;

            public DetailFragmentListener(DetailFragmentHolder holder, Movie movie, int videoIndex) {
                this.holder = holder;
                this.outer = holder;
                this.movie = movie;
                this.videoIndex = videoIndex;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                // Each pick either opens the player sheet for the chosen index or plays that
                // quality directly.
                offerQualities(holder.outer.context, qualities, multiple, (picker, which) -> {
                    if (holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = playerSheet(holder.outer.context);
                        dialog.findViewById(R.id.vlc).setOnClickListener(new StreamAdClickListener(which, 3, dialog, this, qualities, movie));
                        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ChoiceClickListener(this, qualities, movie, which, dialog));
                        dialog.findViewById(R.id.webCast).setOnClickListener(new LinkClickListener(which, videoIndex, dialog, movie, this, qualities));
                        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener(which, 5, dialog, this, qualities, movie));
                        showSheet(dialog);
                    } else {
                        // The chosen quality's URL and label are played; videoIndex lets
                        // openSource find that video's headers.
                        openSource(holder, movie, qualities.get(which).url, qualities.get(which).quality, videoIndex);
                    }
                });
            }

            @Override
            public void onError() {
                Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** A serie's picked link resolved: the pick goes to the player rows, or plays. */
        public static final class EpisodeLinkHandler implements CastStreamHelper.ClickOwner {
            public final DetailFragmentHolder holder;
            public final Movie movie;

            public EpisodeLinkHandler(DetailFragmentHolder holder, Movie movie) {
                this.holder = holder;
                this.movie = movie;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                offerQualities(holder.outer.context, qualities, multiple, (picker, which) -> {
                    // The chosen URL is read before either branch, so the sheet and the direct
                    // path play the same quality.
                    String url = qualities.get(which).url;
                    if (holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = playerSheet(holder.outer.context);
                        dialog.findViewById(R.id.vlc).setOnClickListener(new ItemClickListener(which, 5, dialog, this, qualities, movie));
                        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ChoiceClickListener(which, 4, dialog, this, qualities, movie));
                        // The web cast row gets a DetailFragmentAction wrapping the holder, with
                        // the qualities, the title and the dialog.
                        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogClickListener(new DetailFragmentAction(holder), qualities, movie, dialog, 2));
                        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                            holder.startEpisodePlayer(movie, "serie", url, qualities.get(which).quality);
                            dialog.hide();
                        });
                        showSheet(dialog);
                    } else {
                        // Played as a serie, with the quality label as the server name.
                        holder.startEpisodePlayer(movie, "serie", url, qualities.get(which).quality);
                    }
                });
            }

            @Override
            public void onError() {
                Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** The web cast row of a serie's picked link. */
        public static final class DetailFragmentAction {
            public final DetailFragmentHolder holder;

            public DetailFragmentAction(DetailFragmentHolder holder) {
                this.holder = holder;
            }
        }

        /** An anime's picked link resolved, with the player chooser on: the pick goes to the player rows. */
        public static final class Callback implements CastStreamHelper.ClickOwner {
            public final DetailFragmentHolder val$q;
            public final Movie movie;

            public Callback(DetailFragmentHolder holder, Movie movie) {
                this.val$q = holder;
                this.movie = movie;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                // Always ends in the player sheet; Binder covers the chooser-off case.
                offerQualities(val$q.outer.context, qualities, multiple, (picker, which) -> {
                    String url = qualities.get(which).url;
                    Dialog dialog = playerSheet(val$q.outer.context);
                    dialog.findViewById(R.id.vlc).setOnClickListener(new PlayerOptionClickListener(this, qualities, which, movie, dialog, 3));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(new AdRewardClickListener(this, qualities, movie, dialog, 2));
                    dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener8(val$q, url, movie, dialog, 1));
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                        // The built-in row plays the picked quality as anime and hides the sheet.
                        val$q.startEpisodePlayer(movie, "anime", url, qualities.get(which).quality);
                        dialog.hide();
                    });
                    showSheet(dialog);
                });
            }

            @Override
            public void onError() {
                Toast.makeText(val$q.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** An anime's picked link resolved, with the player chooser off: PlayerLaunchListener plays the pick. */
        public static final class Binder implements CastStreamHelper.ClickOwner {
            public final DetailFragmentHolder outer;
            public final Movie movie;

            public Binder(DetailFragmentHolder holder, Movie movie) {
                this.outer = holder;
                this.movie = movie;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                Episode episode = firstEpisode(movie);
                SeasonInfo season = movie.getSeasons().get(0);
                String episodeId = String.valueOf(episode.getId());
                String name = (String.valueOf(season.getSeasonNumber()).length() < 2 ? "S0" : "S") + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
                // PlayerLaunchListener gets every request field up front, with the first link's
                // server and type "anime".
                offerQualities(outer.outer.context, qualities, multiple, new PlayerLaunchListener(this, movie,
                        episode.getLinks().get(0).getServer(), "anime", name, qualities, episode.getStillPath(),
                        episode.getEpisodeNumber(), season.getSeasonNumber(), episodeId, season.getId(), episode.getName(),
                        episodeId, episodeId, 0, movie.getPosterPath(), episode.getSkipRecapStartIn(),
                        episode.getHasRecap(), vote(episode)));
            }

            @Override
            public void onError() {
                Toast.makeText(outer.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The response for a slide: a loaded title (checked against the premium rules, then
         * played by the slide's type) or an episode's stream (played at once). A failure shows
         * the no-stream dialog.
         */
        public static final class EpisodeResponseObserver implements Observer<Object> {
            public final DetailFragmentHolder holder;
            public final EpisodeEntry entry;

            public EpisodeResponseObserver(DetailFragmentHolder holder, EpisodeEntry entry) {
                this.holder = holder;
                this.entry = entry;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The load's Disposable joins the adapter's set.
                holder.outer.disposables.add(d);
            }

            @Override
            public void onNext(Object value) {
                // A title goes through the premium rules with the slide's type; an episode stream
                // plays at once; any other value is ignored.
                if (value instanceof Movie) {
                    holder.playUnlocked((Movie) value, typeOf(entry));
                } else if (value instanceof EpisodeItem) {
                    EpisodeSubscriber.play(holder.outer, (EpisodeItem) value);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failed load shows the no-stream dialog.
                DialogHelper.showNoStream(holder.outer.context);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
