/*
 * Routes clicks from many screens through one listener. The constructor captures a kind number, a
 * target object and a payload, and onClick casts both objects to the types that kind expects and
 * then runs that kind's action. Kinds 0 to 11 share an entry, open a profile link, open detail
 * screens, build bottom-sheet dialogs for history removal and reporting, open settings, clear the
 * saved list or toggle a streaming watchlist entry. Every other kind goes to the card view holder.
 * Callers must pair each kind with matching target and payload types, because a mismatch fails
 * with ClassCastException at click time and not at construction.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.casts.CastDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import app.stream.MovieListAdapter2;
import app.stream.ContentAdapter;
import app.stream.MediaListAdapter;
import app.stream.PinnedAdapter;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.streaming.listeners.CastersAdapter;
import repository.ApiService;
import data.MediaRepository;
import app.helpers.DialogHelper2;
import io.reactivex.disposables.Disposable;
import favourites.HistoryRemoveClickListener;
import app.favourites.MovieAdapter;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.Movie;
import model.StreamingItem;
import app.streaming.listeners.WatchlistAddObserver;
import app.streaming.listeners.WatchlistRemoveObserver;
import app.model2.CreditsResponse;
import app.model2.PersonInfo;
import io.reactivex.schedulers.Schedulers;
import app.ui.AppUtils;

public final class DetailsActionListener implements View.OnClickListener {
    /**
     * Branch selector read by onClick; the values 0 to 11 have their own cases and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, such as an activity or a view holder; its runtime type must match
     * what the chosen kind casts it to.
     */
    public final Object target;
    /**
     * Data the action works on, such as the Movie to open, the credits to link or the Dialog to
     * close; it is cast per kind like target.
     */
    public final Object payload;

    /**
     * The argument order is kind, target, payload, and the values are stored as given.
     */
    public DetailsActionListener(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // kind selects which captured action this listener runs
        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                // Hands sharing to AppUtils.shareMedia with the activity's userAgent and the
                // "anime" type label.
                AppUtils.shareMedia(animeDetailsActivity, (Movie) payload, animeDetailsActivity.userAgent, "anime");
                return;
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                CreditsResponse creditsResponse = (CreditsResponse) payload;
                int castDetailsFlag = CastDetailsActivity.flag;
                if (creditsResponse.getTwitterId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + creditsResponse.getTwitterId())));
                    return;
                }
                Toast.makeText(castDetailsActivity, "No Twitter Found", 0).show();
                return;
            case 2:
                // Kinds 2 to 6 follow one pattern: take the holder's enclosing adapter, use the
                // adapter's context to start a detail activity, and pass the clicked item as an
                // extra. Kinds 2 and 3 open AnimeDetailsActivity, and kinds 4 and 5 open
                // MovieDetailsActivity.
                MovieListAdapter2.ItemViewHolder animeHolder = (MovieListAdapter2.ItemViewHolder) target;
                Movie movie = (Movie) payload;
                int animeFlag = MovieListAdapter2.ItemViewHolder.viewType;
                MovieListAdapter2 animeAdapter = animeHolder.outer;
                Intent intent = new Intent(animeAdapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                animeAdapter.context.startActivity(intent);
                return;
            case 3:
                ContentAdapter.ViewHolder viewHolder = (ContentAdapter.ViewHolder) target;
                Movie movie2 = (Movie) payload;
                int contentFlag = ContentAdapter.ViewHolder.flag;
                ContentAdapter contentAdapter = viewHolder.outer;
                Intent intent2 = new Intent(contentAdapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", movie2);
                contentAdapter.context.startActivity(intent2);
                return;
            case 4:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) target;
                Movie movie3 = (Movie) payload;
                int mediaFlag = MediaListAdapter.MediaViewHolder.flag;
                MediaListAdapter mediaListAdapter = mediaViewHolder.outer;
                Intent intent3 = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", movie3);
                mediaListAdapter.context.startActivity(intent3);
                return;
            case 5:
                PinnedAdapter.PinnedViewHolder pinnedViewHolder = (PinnedAdapter.PinnedViewHolder) target;
                Movie movie4 = (Movie) payload;
                int pinnedFlag = PinnedAdapter.PinnedViewHolder.flag;
                PinnedAdapter pinnedAdapter = pinnedViewHolder.outer;
                Intent intent4 = new Intent(pinnedAdapter.context, MovieDetailsActivity.class);
                intent4.putExtra("movie", movie4);
                pinnedAdapter.context.startActivity(intent4);
                return;
            case 6:
                CastersAdapter.ViewHolder castHolder = (CastersAdapter.ViewHolder) target;
                PersonInfo person2 = (PersonInfo) payload;
                int castFlag = CastersAdapter.ViewHolder.flag;
                CastersAdapter castAdapter = castHolder.outer;
                Intent intent5 = new Intent(castAdapter.context, CastDetailsActivity.class);
                // The receiving screen gets this person under the key "cast", not "movie" as in
                // the other detail launches.
                intent5.putExtra("cast", person2);
                castAdapter.context.startActivity(intent5);
                return;
            case 7:
                MovieAdapter.MovieViewHolder movieViewHolder = (MovieAdapter.MovieViewHolder) target;
                Movie movie5 = (Movie) payload;
                int historyFlag = MovieAdapter.MovieViewHolder.viewType;
                MovieAdapter movieAdapter = movieViewHolder.getAdapter();
                // Bottom sheet asking whether to remove the movie from watching history. The
                // params come from the helper calls that are given the dialog and the layout id.
                // They are then pinned to the bottom (gravity 80 is Gravity.BOTTOM) and set to
                // MATCH_PARENT (-1) in both directions.
                Dialog dialog = new Dialog(movieAdapter.context);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                        androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                titleView.setText(movie5.getTitle());
                // The message is the localized question, a space, the title, and then the
                // localized suffix with no space added, e.g. question + " " + "Dune" + suffix. Any
                // gap before the suffix must come from the suffix string itself.
                overviewLabel.setText(movieAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie5.getTitle() + movieAdapter.context.getString(R.string.from_your_lists));
                // The delete button gets the holder, the movie and the dialog, while the cancel
                // and close buttons get only the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new HistoryRemoveClickListener(0, movieViewHolder, movie5, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DetailsDialogClickListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                Dialog dialog2 = (Dialog) payload;
                int playerFlag = EasyPlexMainPlayer.flag;
                // Opens settings from the player and then dismisses the dialog that was passed as
                // payload.
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 9:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Movie movie6 = (Movie) payload;
                int serieFlag = SerieDetailsActivity.flag;
                // Report sheet for a series. Title and poster path are read once and shared by the
                // title view, the poster image and the report action.
                String title = movie6.getTitle();
                String posterPath = movie6.getPosterPath();
                Dialog dialog3 = new Dialog(serieDetailsActivity);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_report);
                // With cancelable off, back presses and outside taps leave the sheet open, so the
                // buttons wired below are the way to act on it.
                dialog3.setCancelable(false);
                // The sheet is sized the same way as the history one: bottom gravity and
                // MATCH_PARENT width and height.
                WindowManager.LayoutParams reportParams = androidx.fragment.app.o_2.a(0, dialog3.getWindow());
                androidx.datastore.preferences.protobuf.q0_2.i(dialog3, reportParams);
                reportParams.gravity = 80;
                reportParams.width = -1;
                reportParams.height = -1;
                EditText editText = (EditText) dialog3.findViewById(R.id.et_post);
                TextView reportTitleView = (TextView) dialog3.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog3.findViewById(R.id.image_movie_poster);
                reportTitleView.setText(title);
                AppUtils.loadImage(serieDetailsActivity, imageView, posterPath);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog3, 19));
                // The report action receives the activity, the EditText itself, the title and the
                // dialog.
                dialog3.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener(serieDetailsActivity, editText, title, dialog3, 7));
                dialog3.show();
                dialog3.getWindow().setAttributes(reportParams);
                DialogHelper2.showWithCloseButton(dialog3, 20, dialog3.findViewById(R.id.bt_close), reportParams);
                return;
            case 10:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Dialog dialog4 = (Dialog) payload;
                // Deletes everything in the activity's media repository, shows a short
                // confirmation toast and closes the dialog passed as payload.
                settingsActivity.mediaRepository.deleteAll();
                Toast.makeText(settingsActivity, "My List has been cleared !", 0).show();
                dialog4.dismiss();
                return;
            case 11:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                Movie movie7 = (Movie) payload;
                // The remote path runs only when online favorites are enabled (the setting equals
                // 1) and an access token exists. Otherwise the local database path runs, e.g.
                // setting 1 with a null token still goes local.
                if (streamingetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && streamingetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    // isMovieFavorite chooses between remove and add. The flag and the button icon
                    // flip right after the request is subscribed, without waiting for the server.
                    // The observer is given the activity, and for an add also the movie.
                    if (streamingetailsActivity.isMovieFavorite) {
                        MediaRepository mediaRepository = streamingetailsActivity.mediaRepository;
                        String id = movie7.getId();
                        // The network call runs on the IO scheduler and its result is delivered on
                        // the main thread.
                        mediaRepository.api.removeStreamingFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemoveObserver(streamingetailsActivity));
                        streamingetailsActivity.isMovieFavorite = false;
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        MediaRepository mediaRepository = streamingetailsActivity.mediaRepository;
                        String id = movie7.getId();
                        mediaRepository.api.addStreamingFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(streamingetailsActivity, movie7));
                        streamingetailsActivity.isMovieFavorite = true;
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path ignores isMovieFavorite and asks the favorites DAO whether
                    // this id is stored. Integer.parseInt throws NumberFormatException for an id
                    // that is not a decimal integer, e.g. "12" works but "12a" fails before
                    // anything changes.
                    StreamingItem streamingItem = streamingetailsActivity.streamingItem;
                    ApiService apiService = streamingetailsActivity.apiService;
                    int parseInt = Integer.parseInt(movie7.getId());
                    if (apiService.favoritesDao.hasStreaming(parseInt)) {
                        Object[] args = new Object[0];
                        Timber.Tree logLevel = Timber.asTree();
                        logLevel.i("Removed From Watchlist", args);
                        StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
                        logLevel.i("Serie Removed From Watchlist");
                        // The removal runs inside a CompletableFromAction on the IO scheduler. The
                        // action object is built with the view model and the activity's
                        // streamingItem, and the resulting disposable is added to the view model's
                        // disposables.
                        com.applovin.exoplayer2.a.g_2 removeAction = new com.applovin.exoplayer2.a.g_2(9, streamingDetailViewModel, streamingItem);
                        Disposable removeDisposable = new CompletableFromAction(removeAction).subscribeOn(Schedulers.io()).subscribe();
                        streamingDetailViewModel.disposables.add(removeDisposable);
                        // The icon and toast update at once and do not wait for the background
                        // write to finish.
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(streamingetailsActivity, "Removed From Watchlist", 0).show();
                    } else {
                        Object[] args = new Object[0];
                        Timber.Tree logLevel2 = Timber.asTree();
                        logLevel2.i("Added To Watchlist", args);
                        StreamingDetailViewModel streamingDetailViewModel2 = streamingetailsActivity.viewModel;
                        logLevel2.i("Serie Added To Watchlist");
                        // The add mirrors the removal: an action built from the view model and
                        // streamingItem runs on IO, and its disposable joins the same collection.
                        com.applovin.exoplayer2.callbacks.l0_2 addAction = new com.applovin.exoplayer2.callbacks.l0_2(3, streamingDetailViewModel2, streamingItem);
                        Disposable addDisposable = new CompletableFromAction(addAction).subscribeOn(Schedulers.io()).subscribe();
                        streamingDetailViewModel2.disposables.add(addDisposable);
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(streamingetailsActivity, "Added To Watchlist", 0).show();
                    }
                }
                return;
            default:
                // Any kind outside 0 to 11 lands here and calls a static method on the card view
                // holder with the holder, the web card model and the clicked view.
                WebAddCardViewHolder.c((WebAddCardViewHolder) target, (CardUiModel.AddCardUiModel.Web) payload, v);
                return;
        }
    }
}
