/*
 * Dispatches a click to one of eleven actions chosen by kind, casting target and item to the types
 * that action needs. The actions toggle an anime's favorite status on the server or in the local
 * watchlist, open settings and dismiss a dialog, forward a genre choice, delete a history entry,
 * open a details screen, decide whether and how a movie download may start, and fetch a stream's
 * details before opening it. Each action reads its state through fields of the target, often via
 * an outer adapter or activity, so the target must be fully set up before the click.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.AnimeViewModel;

import data.MediaRepository;
import app.api.ApiClient;
import timber.log.Timber;
import genres.GenreItem;
import genres.GenreList;
import h9.AnimeItem;
import media.Movie;
import model.StreamingItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.stream.AnimeDetailsCallbacks;
import app.stream.AnimeEpisodeCallback;
import app.stream.DetailsFragment;
import app.stream.TypedMediaAdapter;
import io.reactivex.disposables.Disposable;
import h9.AnimeItem;
import ob.WebViewLoader;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.favourites.StreamingAdapter;
import app.favourites.StreamingOpener;
import app.streaming.listeners.SuggestedStreamsAdapter;
import vb.MoviesActionHandler;
import vb.StreamingDetailsHandler;
import io.reactivex.schedulers.Schedulers;
import app.ui.DialogHelper;

// Shared click listener; kind selects which action runs.
public final class DetailsClickListener implements View.OnClickListener {

    /**
     * Selects the action; values 0 to 9 have their own branches and any other value runs the
     * default, which finishes the current activity and opens streaming details.
     */
    public final int kind;

    /**
     * Cast in onClick to the activity, holder or listener the chosen action needs; only kind 2
     * checks it for null.
     */
    public final Object target;

    /**
     * The media, genre or history entry the action works on, or, for kinds 1, 3, 8 and 9, the
     * dialog to dismiss after opening settings.
     */
    public final Object item;

    /**
     * No checks are made here; a target or item that does not match kind fails with
     * ClassCastException on click.
     */
    public DetailsClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) target;
                Movie media = (Movie) item;
                // Server favorites are used only when the setting is exactly 1 and an access token
                // exists; any other setting value, or a missing token, falls back to the local
                // watchlist.
                if (animeActivity.settings.getSettings().getFavoriteOnline() == 1 && animeActivity.authManager.getAuth().getAccessToken() != null) {
                    // isFavorite and the icon flip at once, before the server replies; the
                    // observers receive the activity to handle the response.
                    if (animeActivity.isFavorite) {
                        ApiClient userRepository = animeActivity.userRepository;
                        String id = media.getId();
                        com.applovin.exoplayer2.a.q0_2.g(userRepository.apiService.removeAnimeFavorite(id).subscribeOn(Schedulers.io()))
                                .subscribe(new AnimeDetailsActivity.FavoriteRemovedObserver(animeActivity));
                        animeActivity.isFavorite = false;
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        ApiClient userRepository = animeActivity.userRepository;
                        String id = media.getId();
                        com.applovin.exoplayer2.a.q0_2.g(userRepository.apiService.addAnimeFavorite(id).subscribeOn(Schedulers.io()))
                                .subscribe(new AnimeDetailsActivity.FavoriteAddedObserver(animeActivity));
                        animeActivity.isFavorite = true;
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    AnimeItem anime = animeActivity.anime;
                    MediaRepository mediaRepository = animeActivity.mediaRepository;
                    // parseInt throws NumberFormatException if the anime id is not a plain integer
                    // string.
                    int animeId = Integer.parseInt(anime.getId());
                    // The watchlist lookup decides the direction: an id already stored is removed,
                    // any other is added.
                    if (mediaRepository.animeDao.hasAnime(animeId)) {
                        String logMessage = animeActivity.getString(R.string.remove_watch_list);
                        Object[] logArgs = new Object[0];
                        Timber.Tree log = Timber.asTree();
                        log.i(logMessage, logArgs);
                        AnimeViewModel viewModel = animeActivity.animeViewModel;
                        log.i("Anime Removed From Watchlist");
                        com.applovin.exoplayer2.a.t_2 removeAction = new com.applovin.exoplayer2.a.t_2(5, viewModel, anime);
                        // The remove action runs on an io thread through a Completable, and its
                        // handle joins the view model's disposables so it is held with the view
                        // model's other subscriptions.
                        Disposable handle = new CompletableFromAction(removeAction).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(handle);
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        // The toast text is the localized message with the anime's name appended
                        // directly after it.
                        Toast.makeText(animeActivity, animeActivity.getString(R.string.removed_mylist) + anime.getName(), 0).show();
                        // Only removal notifies watchlistCallback; the add path below updates the
                        // icon and shows a toast but calls no callback.
                        animeActivity.watchlistCallback.onRemoved(anime);
                    } else {
                        String logMessage = animeActivity.getString(R.string.remove_watch_list);
                        Object[] logArgs = new Object[0];
                        Timber.Tree log = Timber.asTree();
                        log.i(logMessage, logArgs);
                        AnimeViewModel viewModel = animeActivity.animeViewModel;
                        log.i("Anime Added To Watchlist");
                        com.applovin.exoplayer2.a.r_2 addAction = new com.applovin.exoplayer2.a.r_2(3, viewModel, anime);
                        // Same pattern as removal: the add action runs on an io thread and its
                        // handle is kept in the view model's disposables.
                        Disposable handle = new CompletableFromAction(addAction).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(handle);
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(animeActivity, animeActivity.getString(R.string.added_mylist) + anime.getName(), 0).show();
                    }
                }
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                // Settings is started first and the dialog passed as item is dismissed afterwards;
                // kinds 3, 8 and 9 repeat this with a context taken from their outer object.
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, SettingsActivity.class));
                ((Dialog) item).dismiss();
                return;
            case 2:
                GenreList.GenreListener listener = (GenreList.GenreListener) target;
                GenreItem genreEntry = (GenreItem) item;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    listener.onGenreSelected(genreEntry);
                    return;
                }
                return;
            case 3:
                DetailsFragment.DetailsPresenter presenterHolder = (DetailsFragment.DetailsPresenter) target;
                DetailsFragment detailsPresenter = presenterHolder.outer;
                detailsPresenter.context.startActivity(new Intent(detailsPresenter.context, SettingsActivity.class));
                ((Dialog) item).dismiss();
                return;
            case 4:
                AnimeDetailsCallbacks.AnimeDetailsAdCallback animeDetailsAdCallback = (AnimeDetailsCallbacks.AnimeDetailsAdCallback) target;
                AnimeItem historyItem = (AnimeItem) item;
                // The numeric id is turned into a string for deleteHistory, which runs on an io
                // thread; AnimeEpisodeCallback receives the callback object for the result.
                com.applovin.exoplayer2.a.q0_2.g(animeDetailsAdCallback.outer.repository.deleteHistory(String.valueOf(historyItem.getId())).subscribeOn(Schedulers.io()))
                        .subscribe(new AnimeEpisodeCallback(animeDetailsAdCallback));
                return;
            case 5:
                TypedMediaAdapter.TypedViewHolder typedViewHolder = (TypedMediaAdapter.TypedViewHolder) target;
                Movie movie = (Movie) item;
                TypedMediaAdapter typedMediaAdapter = typedViewHolder.outer;
                Intent intent = new Intent(typedMediaAdapter.context, SerieDetailsActivity.class);
                // Putting a Movie into an Intent extra requires Movie to be Parcelable or
                // Serializable; it travels under the key movie.
                intent.putExtra("movie", movie);
                typedMediaAdapter.context.startActivity(intent);
                return;
            case 6:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Movie mediaItem2 = (Movie) item;
                // Checks run in a fixed order: the global download switch, then the item's own
                // flag, then which link list applies, then the download mode. For example global
                // 1, item 1, separate links 1 and an empty downloads list end at the no-stream
                // message.
                if (movieDetailsActivity.settings.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showDownloadMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                } else if (mediaItem2.getEnableMediaDownload() == 0) {
                    Toast.makeText(movieDetailsActivity, "Download is currently not available for this Media", 0).show();
                } else if (movieDetailsActivity.settings.getSettings().getSeparateDownloadLinks() != 1) {
                    if (mediaItem2.getVideos() == null || mediaItem2.getVideos().isEmpty()) {
                        DialogHelper.showDownloadMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    String downloadMode = movieDetailsActivity.settings.getSettings().getDownloadMode();
                    // Free starts at once without resetting downloadHelper, while the other modes
                    // reset it before starting; a mode matching none of the three strings does
                    // nothing.
                    if ("Free".equals(downloadMode)) {
                        movieDetailsActivity.startDownload(mediaItem2);
                    } else if ("PremuimOnly".equals(downloadMode)) {
                        // PremuimOnly starts only when the f_2.f value is 1 and the item's premium
                        // flag is 0 or 1; for example premium 1 with value 0 reaches the premium
                        // dialog, as does premium 2 with value 1.
                        if (mediaItem2.getPremuim() == 1 && androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) == 1) {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        } else if (mediaItem2.getPremuim() != 0 || androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) != 1) {
                            DialogHelper.showPremium(movieDetailsActivity);
                        } else {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode)) {
                        // WithAdsUnlock starts under the same two conditions; any other
                        // combination asks for a rewarded ad instead.
                        if (mediaItem2.getPremuim() == 1 && androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) == 1) {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        } else if (mediaItem2.getPremuim() == 0 && androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) == 1) {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        } else {
                            movieDetailsActivity.showRewardedForDownload(mediaItem2, false);
                        }
                    }
                } else if (mediaItem2.getDownloads() == null || mediaItem2.getDownloads().isEmpty()) {
                    DialogHelper.showDownloadMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                } else {
                    String downloadMode2 = movieDetailsActivity.settings.getSettings().getDownloadMode();
                    if ("Free".equals(downloadMode2)) {
                        movieDetailsActivity.startDownload(mediaItem2);
                    } else if ("PremuimOnly".equals(downloadMode2)) {
                        if (mediaItem2.getPremuim() == 1 && androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) == 1) {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        } else if (mediaItem2.getPremuim() != 0 || androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) != 1) {
                            DialogHelper.showPremium(movieDetailsActivity);
                        } else {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode2)) {
                        if (mediaItem2.getPremuim() == 1 && androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) == 1) {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        } else if (mediaItem2.getPremuim() == 0 && androidx.activity.f_2.f(movieDetailsActivity.sharedPreferences) == 1) {
                            movieDetailsActivity.downloadHelper.reset();
                            movieDetailsActivity.startDownload(mediaItem2);
                        } else if (movieDetailsActivity.settings.getSettings().getUnlockWithWebview() == 1) {
                            Dialog dialog = new Dialog(movieDetailsActivity);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.episode_webview);
                            // Not cancelable, so back presses and outside touches do not close the
                            // dialog while the loader runs.
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                            androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            // The loader receives the activity, dialog and item, and the value
                            // returned by start() is kept on the activity as webViewTimer.
                            movieDetailsActivity.webViewTimer = new WebViewLoader(movieDetailsActivity, dialog, mediaItem2).start();
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            movieDetailsActivity.showRewardedForDownload(mediaItem2, false);
                        }
                    }
                }
                return;
            case 7:
                StreamingAdapter.StreamingViewHolder streamingViewHolder = (StreamingAdapter.StreamingViewHolder) target;
                StreamingItem streamingItem = (StreamingItem) item;
                StreamingAdapter streamingAdapter = streamingViewHolder.outer;
                repository.ApiService streamRepository = streamingAdapter.dataSource;
                String streamId = streamingItem.getId();
                // The detail request runs on an io thread and its result arrives on the main
                // thread, where StreamingOpener works with the holder; code() supplies the second
                // request argument.
                streamRepository.apiService.getStreamDetail(streamId, streamRepository.code()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingOpener(streamingViewHolder));
                return;
            case 8:
                StreamingDetailsHandler.Holder holder = (StreamingDetailsHandler.Holder) target;
                StreamingDetailsHandler streamingDetailsHandler = holder.outer;
                streamingDetailsHandler.context.startActivity(new Intent(streamingDetailsHandler.context, SettingsActivity.class));
                ((Dialog) item).dismiss();
                return;
            case 9:
                MoviesActionHandler.Holder holder2 = (MoviesActionHandler.Holder) target;
                MoviesActionHandler moviesActionHandler = holder2.outer;
                moviesActionHandler.context.startActivity(new Intent(moviesActionHandler.context, SettingsActivity.class));
                ((Dialog) item).dismiss();
                return;
            default:
                SuggestedStreamsAdapter.SuggestedStreamHolder suggestedStreamHolder = (SuggestedStreamsAdapter.SuggestedStreamHolder) target;
                Movie streamMedia = (Movie) item;
                SuggestedStreamsAdapter suggestedStreamsAdapter = suggestedStreamHolder.outer;
                ((Activity) suggestedStreamsAdapter.context).finish();
                Intent intent2 = new Intent(suggestedStreamsAdapter.context, StreamingetailsActivity.class);
                intent2.putExtra("movie", streamMedia);
                suggestedStreamsAdapter.context.startActivity(intent2);
                return;
        }
    }
}
