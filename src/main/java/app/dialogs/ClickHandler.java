/*
 * Routes taps from many screens and list rows through one View.OnClickListener, where the integer
 * kind picks a branch of the switch in onClick and first and second carry that branch's inputs.
 * Each branch casts first and second to the types it expects, so whoever builds a handler must
 * pair each kind with matching objects, or the cast throws ClassCastException at tap time. Most
 * branches read state from the holder's enclosing adapter or the activity: context, repositories,
 * settings and auth. They then start an activity, run an RxJava request off the main thread, or
 * pick between streaming, an ad unlock and a premium prompt.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.casts.CastDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;

import app.player.callbacks.AnimeDetailsNavigator;
import app.player.callbacks.CastController;
import app.player.callbacks.MovieOpenObserver;
import app.player.callbacks.SerieDetailsNavigator;
import app.player.controller.PlayerController;
import data.MediaRepository;
import repository.ApiService;
import app.ui.profile.ItemAddToListBinding;
import app.ui.profile.ItemFeaturedBinding;
import streaming.CastStreamHelper;
import app.favourites.MovieAdapter;
import app.favourites.MovieStreamingOpener;
import genres.GenreItem;
import genres.GenreList;
import videos.EpisodeItem;
import app.lanmezo.listeners.RelatedsAdapter;
import h9.AnimeItem;
import model.WatchItem;
import media.Movie;
import model.WatchItem;
import app.model2.CreditsResponse;
import app.model2.PersonInfo;
import playback.MediaModel;
import episodes.Episode2;
import servers.ServerResolveListener;
import servers.ServersAdapter;
import episodes.EpisodeEntry;
import app.stream.AnimeDetailsObserver;
import cast.CastAdapter;
import app.stream.CastQueueManager;
import app.stream.EpisodesAdapter;
import app.stream.AnimeEpisodeHandler;
import stream.MovieFavoriteAddedObserver;
import stream.MovieFavoriteRemovedObserver;
import stream.SerieDetailsObserver;
import app.stream.TopTenAdapter;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.NetworkUtils;

// Shared click listener: kind selects the action, first and second hold the values it works on.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector read once per tap: 0 to 15 have their own cases, and any other value falls
     * to the default branch, which opens settings.
     */
    public final int kind;
    /**
     * First input of the branch, usually the view holder, activity or callback that owns the
     * context and collaborators; the default branch and case 12 use it as a Context.
     */
    public final Object first;
    /**
     * Second input of the branch, usually the tapped model (Movie, Episode2, GenreItem and so on)
     * or a Dialog to dismiss afterwards.
     */
    public final Object second;

    /**
     * Shortcut for the related-title branch: it fixes kind at 12. The arguments come in reverse
     * order to the fields, so the Movie lands in second and the Context in first, which is what
     * case 12 casts them to.
     */
    public ClickHandler(Movie second, Context first) {
        this.kind = 12;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor; no check ties kind to the runtime types of first and second, so a
     * mismatch shows up only when onClick casts them.
     */
    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends with a return, so exactly one branch runs per tap and nothing falls
        // through to the next case.
        switch (kind) {
            case 0: {
                app.dialogs.MovieAdapter.MovieViewHolder holder = (app.dialogs.MovieAdapter.MovieViewHolder) first;
                Movie movie = (Movie) second;
                // The holder's outer adapter supplies the Context used both to build the Intent
                // and to start the activity.
                app.dialogs.MovieAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                // The whole Movie travels as the "movie" extra, so AnimeDetailsActivity gets the
                // model without a second fetch.
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                CastDetailsActivity activity = (CastDetailsActivity) first;
                CreditsResponse person = (CreditsResponse) second;
                int i = CastDetailsActivity.SCREEN_TYPE;
                if (person.getTwitterId() != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + person.getFacebookId())));
                    return;
                }
                // Shown when the person record's check above fails, so the tap still gets visible
                // feedback instead of doing nothing.
                Toast.makeText(activity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                GenreList.GenreCallback callback = (GenreList.GenreCallback) first;
                GenreItem entry = (GenreItem) second;
                int viewType = GenreList.ViewHolder.VIEW_TYPE;
                // A null callback makes the tap a no-op rather than throwing, so a genre row can
                // be bound before a listener is attached.
                if (callback != null) {
                    callback.onGenreSelected(entry);
                    return;
                }
                return;
            }
            case 3: {
                CastQueueManager.DownloadRequester requester = (CastQueueManager.DownloadRequester) first;
                Dialog dialog = (Dialog) second;
                CastQueueManager manager = requester.outer;
                // Settings opens from the outer manager's context before the dialog is dismissed;
                // the dialog only needs to go away after the navigation has been requested.
                manager.context.startActivity(new Intent(manager.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 4: {
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) first;
                Episode2 item = (Episode2) second;
                int noPosition = EpisodesAdapter.EpisodeViewHolder.NO_POSITION;
                // getType() must be non-null here, because equals is called on it directly; only
                // "anime" and "serie" trigger a fetch, and any other type leaves the tap without
                // effect.
                boolean isAnime = item.getType().equals("anime");
                EpisodesAdapter adapter = holder.outer;
                if (isAnime) {
                    // The anime lookup runs on the io scheduler and its result comes back on the
                    // main thread, where AnimeDetailsObserver, built with this holder, handles the
                    // loaded details.
                    adapter.animeRepository.getAnime(String.valueOf(item.getMediaId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder));
                } else if (item.getType().equals("serie")) {
                    // Same pattern for series: the detail request runs on io and
                    // SerieDetailsObserver takes the result on the main thread.
                    adapter.mediaRepository.getSerie(String.valueOf(item.getMediaId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                }
                return;
            }
            case 5: {
                AnimeEpisodeHandler.DetailFragmentHolder holder = (AnimeEpisodeHandler.DetailFragmentHolder) first;
                EpisodeEntry item = (EpisodeEntry) second;
                AnimeEpisodeHandler adapter = holder.outer;
                int syncFavorites = adapter.settingsManager.getSettings().getSyncFavorites();
                ItemFeaturedBinding binding = holder.binding;
                // Favorites go through the remote API only when sync is switched on (value 1) and
                // an access token exists; otherwise the local favorites store is used.
                if (syncFavorites == 1 && adapter.tokenManager.getToken().getAccessToken() != null) {
                    // The adapter's inMyList flag decides the direction: true removes the title
                    // from the server list, false adds it.
                    if (adapter.inMyList) {
                        ApiService remoteRepository = adapter.remoteRepository;
                        String id = String.valueOf(item.getMediaId());
                        com.applovin.exoplayer2.a.q0_2.g(remoteRepository.api.removeMovieFavorite(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new MovieFavoriteRemovedObserver(holder));
                        // The icon flips right away, before the request completes, so the UI shows
                        // the new state without waiting for the server.
                        binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        timber.log.Timber.i("Added To Watchlist", new Object[0]);
                        ApiService remoteRepository = adapter.remoteRepository;
                        String id = String.valueOf(item.getMediaId());
                        com.applovin.exoplayer2.a.q0_2.g(remoteRepository.api.addMovieFavorite(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new MovieFavoriteAddedObserver(holder));
                        binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path first stores a WatchItem in adapter.historyItem, with the
                    // media id used twice plus the name and poster path.
                    adapter.historyItem = new WatchItem(String.valueOf(item.getMediaId()), String.valueOf(item.getMediaId()), item.getName(), item.getPosterPath());
                    ApiService repository = adapter.repository;
                    // The media id must parse as an int, so a non-numeric id throws
                    // NumberFormatException here, before any state changes. For example, id 42
                    // becomes favoriteId 42.
                    int favoriteId = Integer.parseInt(String.valueOf(item.getMediaId()));
                    // This lookup runs synchronously on the click thread, and its result picks
                    // remove or add below.
                    boolean isStored = repository.favoritesDao.isFavorite(favoriteId);
                    io.reactivex.disposables.CompositeDisposable disposables = adapter.disposables;
                    if (isStored) {
                        timber.log.Timber.i("Removed From Watchlist", new Object[0]);
                        com.applovin.exoplayer2.e.b.c_2 removeAction = new com.applovin.exoplayer2.e.b.c_2(holder, 5);
                        // The removal action runs on the io scheduler, and its Disposable goes
                        // into the adapter's CompositeDisposable so that clearing the adapter also
                        // drops the pending work.
                        disposables.add(new io.reactivex.internal.operators.completable.CompletableFromAction(removeAction::run).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        timber.log.Timber.i("Added To Watchlist", new Object[0]);
                        androidx.fragment.app.d1_2 addAction = new androidx.fragment.app.d1_2(holder, 7);
                        // The add action is scheduled the same way, on io and tracked in the
                        // adapter's disposables, while the icon and toast below update at once.
                        disposables.add(new io.reactivex.internal.operators.completable.CompletableFromAction(addAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 6: {
                CastAdapter.ViewHolder holder = (CastAdapter.ViewHolder) first;
                PersonInfo person = (PersonInfo) second;
                int viewType = CastAdapter.ViewHolder.VIEW_TYPE;
                CastAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                // The PersonInfo is passed whole under the "cast" key for CastDetailsActivity to
                // read.
                intent.putExtra("cast", person);
                adapter.context.startActivity(intent);
                return;
            }
            case 7: {
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) first;
                Movie movie = (Movie) second;
                int i = TopTenAdapter.TopTenViewHolder.TYPE;
                TopTenAdapter adapter = holder.outer;
                // Top-ten rows open the same anime details screen as case 0, with the Movie under
                // the "movie" extra.
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                MovieDetailsActivity activity = (MovieDetailsActivity) first;
                Movie movie = (Movie) second;
                int i = MovieDetailsActivity.SCREEN_TYPE;
                // The checks run in a fixed order, and the first match wins: streaming disabled,
                // then VPN blocked, then no videos, then the premium and ad rules.
                if (movie.getEnableStream() != 1) {
                    Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else if (activity.settingsManager.getSettings().getAntiVpn() == 1 && activity.vpnActive) {
                    activity.binding.backButton.performClick();
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.vpn_message));
                } else if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
                    // Premium content with the authManager check equal to 1 plays at once, after
                    // the activity's ad handler is released.
                    if (movie.getPremium() == 1 && androidx.activity.f_2.f(activity.authManager) == 1) {
                        activity.adHandler.release();
                        activity.startStream(movie);
                    } else if (activity.settingsManager.getSettings().getWebviewEnabled() == 1) {
                        Dialog dialog = new Dialog(activity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar
                        // above the episode_webview layout.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM, and -1 for both width and height is
                        // MATCH_PARENT, so the dialog fills the screen from the bottom edge.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // The countdown is stored on the activity so the activity can reach it
                        // later; it is built with the dialog and movie before the dialog is shown.
                        activity.countDownTimer = new MovieDetailsActivity.WebviewCountDown(activity, dialog, movie).start();
                        dialog.show();
                        // The layout params are applied after show(), once the dialog's window is
                        // displayed.
                        dialog.getWindow().setAttributes(params);
                    } else if (movie.getAdsUnlock() == 1) {
                        activity.showAdsToUnlock(movie, true);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.activity.f_2.f(activity.authManager) == 0) {
                        activity.showAdsToUnlock(movie, true);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                        activity.startStream(movie);
                    } else if (androidx.activity.f_2.f(activity.authManager) == 1 && movie.getPremium() == 0) {
                        activity.startStream(movie);
                    } else {
                        DialogHelper.showPremiumRequired(activity);
                    }
                } else {
                    // Reached when the movie's video list is null or empty.
                    DialogHelper.showNoStream(activity);
                }
                return;
            }
            case 9: {
                MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) first;
                Movie movie = (Movie) second;
                // The outer adapter supplies both the repository and the auth manager whose user
                // id goes with the request.
                ApiService profile = holder.outer.mediaRepository;
                String id = movie.getId();
                // The stream's full details are fetched before anything opens; the observer takes
                // over from there.
                profile.apiService.getStreamDetail(id, holder.outer.authManager.getUserAuth().id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieStreamingOpener(holder));
                return;
            }
            case 10: {
                ServersAdapter.ServerHolder holder = (ServersAdapter.ServerHolder) first;
                EpisodeItem link = (EpisodeItem) second;
                int viewType = ServersAdapter.ServerHolder.VIEW_TYPE;
                int embed = link.getEmbed();
                ServersAdapter adapter = holder.outer;
                // Embed links (embed equal to 1) open in EmbedActivity with the raw link under
                // "link", without building a player model.
                if (embed == 1) {
                    String url = link.getLink();
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    adapter.context.startActivity(intent);
                } else if (link.getSupportedHosts() == 1) {
                    CastStreamHelper resolver = new CastStreamHelper(adapter.context);
                    if (adapter.settingsManager.getSettings().getResolverKey() != null && !androidx.appcompat.widget.h1_2.l(adapter.settingsManager)) {
                        // token and baseUrl are static fields on CastStreamHelper, so the values
                        // set here are shared by every resolver instance. The token is replaced
                        // only when a resolver key exists and the settings check passes.
                        CastStreamHelper.token = adapter.settingsManager.getSettings().getResolverKey();
                    }
                    CastStreamHelper.baseUrl = AppConfig.RESOLVER_ID;
                    // The listener must be attached before resolve(), so that
                    // ServerResolveListener receives the result for this holder and link.
                    resolver.listener = new ServerResolveListener(holder, link);
                    resolver.resolve(link.getLink());
                } else {
                    // Direct links need the adapter's context to be an EasyPlexMainPlayer; any
                    // other context makes this cast throw.
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
                    String mediaId = ((PlayerController) player.getPlayerController()).getMediaId();
                    String mediaName = ((PlayerController) player.getPlayerController()).getMediaName();
                    String mediaType = ((PlayerController) player.getPlayerController()).getMediaType();
                    String episodeNumber = String.valueOf(((PlayerController) player.getPlayerController()).getEpisodeNumber());
                    // The media id, name, type, poster and episode number come from the running
                    // player controller, and the link's URL, server, header, user agent and
                    // referer come from the tapped server; the rest are null or 0. The model is
                    // also kept in adapter.mediaModel.
                    MediaModel model = adapter.mediaModel = MediaModel.create(mediaId, null, mediaType, mediaName,
                            ((PlayerController) player.getPlayerController()).getPosterPath(),
                            link.getLink(), episodeNumber, null, null, null, null, null, null, null, null, null, null,
                            link.getServer(), null, null, 0, 0, null, null, 0.0F, link.getHeader(), link.getUserAgent(),
                            link.getReferer());
                    // Playback switches to the new model first, and then the server list is closed
                    // on the player activity.
                    player.playMedia(model);
                    ((EasyPlexMainPlayer) adapter.playerActivity).closeServers();
                }
                return;
            }
            case 11: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) first;
                Episode2 item = (Episode2) second;
                int i = EpisodeDetailsActivity.SCREEN_TYPE;
                // Null or empty links end in the no-stream dialog before getPremium() is read, so
                // an episode without links never reaches the premium checks.
                if (item.getLinks() == null || item.getLinks().isEmpty()) {
                    DialogHelper.showNoStream(activity);
                } else if (item.getPremium().intValue() == 1 && androidx.activity.f_2.f(activity.authManager) == 1) {
                    activity.adHandler.release();
                    activity.startStream(item);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium().intValue() != 1
                        && androidx.activity.f_2.f(activity.authManager) == 0) {
                    // The watch-to-unlock dialog shares the webview dialog's setup, but its size
                    // is -2 (WRAP_CONTENT) on both axes instead of full screen.
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                    params.width = -2;
                    params.height = -2;
                    // Three buttons are wired to other handlers: watch ads gets a
                    // MediaClickHandler for this "serie" episode with kind 5, go pro gets a
                    // PairClickHandler with kind 11, and close gets a DialogClickHandler with kind
                    // 10.
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new MediaClickHandler(activity, item, "serie", dialog, 5));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PairClickHandler(11, activity, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickHandler(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium().intValue() == 0) {
                    activity.startStream(item);
                } else if (androidx.activity.f_2.f(activity.authManager) == 1 && item.getPremium().intValue() == 0) {
                    activity.startStream(item);
                } else {
                    DialogHelper.showPremiumRequired(activity);
                }
                return;
            }
            case 12: {
                Movie movie = (Movie) second;
                ((Activity) first).finish();
                int viewType = RelatedsAdapter.RelatedsViewHolder.VIEW_TYPE;
                // Related titles with anime equal to 1 open the anime screen; every other value
                // opens the series screen, and both get the Movie under "movie".
                if (movie.getAnime() == 1) {
                    Intent intent = new Intent((Context) first, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ((Context) first).startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent((Context) first, SerieDetailsActivity.class);
                intent2.putExtra("movie", movie);
                ((Context) first).startActivity(intent2);
                return;
            }
            case 13: {
                SerieDetailsActivity activity = (SerieDetailsActivity) first;
                Movie movie = (Movie) second;
                // Sync switched off, or no access token, means the local watchlist: the series'
                // WatchItem id is parsed as an int and checked in the repository's watchlist
                // store.
                if (activity.settingsManager.getSettings().getSyncFavorites() != 1 || activity.tokenManager.getToken().getAccessToken() == null) {
                    WatchItem watchItem = activity.serieItem;
                    MediaRepository profile = activity.mediaRepository;
                    int watchId = Integer.parseInt(watchItem.getId());
                    if (profile.watchlistStore.contains(watchId)) {
                        timber.log.Timber.i("Removed From Watchlist", new Object[0]);
                        activity.serieDetailViewModel.removeFavorite(watchItem);
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(activity.getApplicationContext(), "Removed: " + watchItem.getName());
                        activity.serieDetailViewModel.removeFavorite(watchItem);
                        return;
                    }
                    timber.log.Timber.Tree logger = timber.log.Timber.asTree();
                    logger.i("Added To Watchlist", new Object[0]);
                    SerieDetailViewModel viewModel = activity.serieDetailViewModel;
                    logger.i("Serie Added To Watchlist");
                    com.applovin.exoplayer2.a.o0_2 addAction = new com.applovin.exoplayer2.a.o0_2(6, viewModel, watchItem);
                    // The add action runs on the io scheduler, and its Disposable belongs to the
                    // view model's compositeDisposable, so the pending insert ends with the view
                    // model.
                    io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.completable.CompletableFromAction(addAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                    viewModel.compositeDisposable.add(disposable);
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(activity.getApplicationContext(), "Added: " + watchItem.getName());
                    return;
                }
                // The server path uses the activity's isFavorite flag as the current state and
                // flips both the flag and the icon right away, without waiting for the request.
                if (activity.isFavorite) {
                    com.applovin.exoplayer2.a.q0_2.g(activity.remoteRepository.api.removeSerieFavorite(movie.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new SerieDetailsActivity.SerieAddFavoriteCallback(activity));
                    activity.isFavorite = false;
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    return;
                }
                com.applovin.exoplayer2.a.q0_2.g(activity.remoteRepository.api.addSerieFavorite(movie.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new SerieDetailsActivity.SerieRemoveFavoriteCallback(activity));
                activity.isFavorite = true;
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                return;
            }
            case 14: {
                StreamingetailsActivity activity = (StreamingetailsActivity) first;
                Movie movie = (Movie) second;
                // The Wi-Fi check is off unless the "wifi_check" preference is set to true; when
                // it is on and the device uses mobile data, only the warning appears and nothing
                // plays.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
                    DialogHelper.showWifiWarning(activity);
                    return;
                } else if (movie.getStreamingPremium() == 1 && androidx.activity.f_2.f(activity.authManager) == 1) {
                    activity.adHandler.release();
                    activity.startStream(movie);
                    return;
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getStreamingPremium() != 1 && androidx.activity.f_2.f(activity.authManager) == 0) {
                    activity.showAdsToUnlock(movie);
                    return;
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getStreamingPremium() == 0) {
                    activity.startStream(movie);
                    return;
                } else if (androidx.activity.f_2.f(activity.authManager) == 1 && movie.getStreamingPremium() == 0) {
                    activity.startStream(movie);
                    return;
                } else {
                    DialogHelper.showPremiumRequired(activity);
                    return;
                }
            }
            case 15: {
                CastController.PlayerCallbacks callbacks = (CastController.PlayerCallbacks) first;
                AnimeItem episodeInfo = (AnimeItem) second;
                int viewType = CastController.PlayerCallbacks.VIEW_TYPE;
                // The type strings decide which repository call runs: "0" loads a movie, "1" a
                // series and "anime" an anime. Each request runs on io, and its navigator observer
                // gets the result on the main thread.
                if ("0".equals(episodeInfo.type)) {
                    // Only the movie lookup also passes the current user's id from the auth
                    // manager.
                    callbacks.outer.mediaRepository.getMovie(episodeInfo.getId(), callbacks.outer.authManager.getUserAuth().id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver(callbacks));
                    return;
                } else if ("1".equals(episodeInfo.type)) {
                    callbacks.outer.mediaRepository.getSerie(episodeInfo.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsNavigator(callbacks));
                    return;
                } else if ("anime".equals(episodeInfo.type)) {
                    callbacks.outer.animeRepository.getAnime(episodeInfo.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsNavigator(callbacks));
                    return;
                } else {
                    // A type that matches none of the three, including null (the equals calls are
                    // made on the literals), returns without doing anything.
                    return;
                }
            }
            // Any kind outside 0 to 15 opens settings and dismisses the dialog, so first must be a
            // Context and second a Dialog for these kinds.
            default: {
                ((Context) first).startActivity(new Intent((Context) first, SettingsActivity.class));
                ((Dialog) second).dismiss();
            }
        }
    }
}
