/*
 * Routes clicks from many screens through one listener class. The constructor stores an int kind
 * plus two untyped objects, and onClick casts those objects to the types that kind expects before
 * acting. Branches open detail screens with the movie put in the intent, or toggle favorites
 * online or in the local table. Others fetch records on the io scheduler and deliver them to
 * observers on the main thread, or build bottom dialogs for reviews, comments and history removal.
 * If kind and objects do not match, the cast throws ClassCastException.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.stripe.android.view.ShippingMethodAdapter;
import com.xw.repo.BubbleSeekBar;

import commentlist.CommentsAdapter;
import app.details.CommentsObserver;
import episodes.Episode2;
import app.favourites.HistoryAdapter.HistoryItemClickHandler;
import app.history.HistoryItemObserver;
import app.favourites.SerieAdapter;
import app.favourites.SerieAdapter.SerieViewHolder;
import episodes.EpisodeEntry;
import h9.AnimeItem;
import media.Movie;
import app.mylist.AnimeResultObserver;
import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter;
import app.mylist.MovieResultObserver;
import app.mylist.SerieResultObserver;
import app.stream.AnimeEpisodeHandler;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.stream.DownloadsAdapter.DownloadRequester;
import app.stream.MovieListAdapter.MovieViewHolder;
import app.stream.PinnedAdapter.PinnedViewHolder;
import app.stream.ReviewCallback;
import app.stream.MovieListAdapter2.ItemViewHolder;
import app.stream.SeriesListAdapter.ViewHolder;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.SpacingDecoration;

// One click listener shared by several screens; kind selects the action, target and extra are its arguments.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Second argument, whose type depends on kind: a Movie for kinds 0, 2, 5 to 8 and 10 to 12, an
     * Episode2 for 1, an EpisodeEntry for 3, a Dialog for 4 and an AnimeItem for 9.
     */
    public final Object extra;
    public final int kind;
    /**
     * The object that owns the action: an activity, view holder or handler whose fields the branch
     * reaches into.
     */
    public final Object target;

    public SwitchClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 11 uses i, where it holds the media type code; -1 marks an unknown type.
        int i = -1;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                Movie movie = (Movie) extra;
                // Reviews need a signed-in user: without an access token the branch stops after a
                // toast and builds no dialog.
                if (animeDetailsActivity.authManager.getAuth().getAccessToken() == null) {
                    Toast.makeText(animeDetailsActivity, animeDetailsActivity.getText(R.string.review_require_login), 0).show();
                    return;
                }
                final Dialog dialog = new Dialog(animeDetailsActivity);
                // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog takes the
                // full width and height, anchored to the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                final BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                final BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                final BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                final BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                textView.setText(movie.getTitle());
                // Each of the four sliders gets its own listener, and every listener receives the
                // userRating label and all four sliders, not only the one it is attached to.
                bubbleSeekBar.setOnProgressChangedListener(new RatingSliderListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarValueListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new SeekBarChangeListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new ProgressLabelUpdater(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                Button button = (Button) dialog.findViewById(R.id.view_report);
                // A view keeps a single click listener, so the listener set here on bt_close is
                // replaced by the one set after the first show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 1));
                // The submit listener receives the slider views rather than their values, so the
                // scores are read when submit is tapped, not now.
                button.setOnClickListener(new ReviewSubmitClickListener(animeDetailsActivity, movie, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                dialog.show();
                // Attributes are applied after show(). The show and setAttributes pair is repeated
                // once the close listener is replaced, and a second show() on a dialog already
                // showing does not add a new window.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                DownloadRequester downloadRequester = (DownloadRequester) target;
                Episode2 episode2 = (Episode2) extra;
                // The numeric episode id is turned into a string for fetchById; the lookup runs on
                // the io scheduler and ReviewCallback gets the result on the main thread.
                downloadRequester.outer.repository.fetchById(String.valueOf(episode2.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReviewCallback(downloadRequester));
                return;
            case 2:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                Movie movie2 = (Movie) extra;
                // Kinds 2, 5 and 7 build the same intent to SerieDetailsActivity, with the movie
                // under the key movie, and differ only in which holder's outer context starts it;
                // kind 6 does the same for AnimeDetailsActivity.
                Intent intent = new Intent(itemViewHolder.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie2);
                itemViewHolder.outer.context.startActivity(intent);
                return;
            case 3:
                DetailFragmentHolder detailFragmentHolder = (DetailFragmentHolder) target;
                EpisodeEntry episodeEntry = (EpisodeEntry) extra;
                // A null or empty url falls back to the address in the yobex string resource, so
                // either way a view intent is sent.
                if (episodeEntry.getUrl() != null && !episodeEntry.getUrl().isEmpty()) {
                    detailFragmentHolder.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episodeEntry.getUrl())));
                    return;
                } else {
                    AnimeEpisodeHandler animeEpisodeHandler = detailFragmentHolder.outer;
                    animeEpisodeHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(animeEpisodeHandler.context.getString(R.string.yobex))));
                    return;
                }
            case 4:
                DetailFragmentHolder detailFragmentHolder2 = (DetailFragmentHolder) target;
                Dialog dialog2 = (Dialog) extra;
                AnimeEpisodeHandler animeEpisodeHandler2 = detailFragmentHolder2.outer;
                // The settings screen is started from the handler's outer context before the
                // dialog is dismissed.
                animeEpisodeHandler2.context.startActivity(new Intent(detailFragmentHolder2.outer.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 5:
                ViewHolder viewHolder = (ViewHolder) target;
                Movie movie3 = (Movie) extra;
                Intent intent2 = new Intent(viewHolder.outer.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", movie3);
                viewHolder.outer.context.startActivity(intent2);
                return;
            case 6:
                MovieViewHolder movieViewHolder = (MovieViewHolder) target;
                Movie movie4 = (Movie) extra;
                Intent intent3 = new Intent(movieViewHolder.outer.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", movie4);
                movieViewHolder.outer.context.startActivity(intent3);
                return;
            case 7:
                PinnedViewHolder pinnedViewHolder = (PinnedViewHolder) target;
                Movie movie5 = (Movie) extra;
                Intent intent4 = new Intent(pinnedViewHolder.outer.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", movie5);
                pinnedViewHolder.outer.context.startActivity(intent4);
                return;
            case 8:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Movie movie6 = (Movie) extra;
                // Server favorites are used only when favoriteOnline is 1 and there is an access
                // token; otherwise the local favorite table decides whether this tap adds or
                // removes.
                if (movieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.authManager.getAuth().getAccessToken() != null) {
                    if (movieDetailsActivity.isFavorite) {
                        // The server removal runs on the io scheduler and FavoriteRemovedObserver
                        // gets the reply on the main thread, while the flag and icon below change
                        // at once without waiting for it.
                        movieDetailsActivity.mediaRepository.api.removeMovieFavorite(movie6.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.FavoriteRemovedObserver(movieDetailsActivity));
                        movieDetailsActivity.isFavorite = false;
                        movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    // Adding works like removal above: FavoriteAddedObserver also gets the movie,
                    // and isFavorite and the icon flip before the reply arrives.
                    movieDetailsActivity.mediaRepository.api.addMovieFavorite(movie6.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.FavoriteAddedObserver(movieDetailsActivity, movie6));
                    movieDetailsActivity.isFavorite = true;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else if (movieDetailsActivity.favoriteRepository.favoriteDao.hasFavorite(Integer.parseInt(movie6.getId()))) {
                    timber.log.Timber.i("Removed From Watchlist", new Object[0]);
                    movieDetailsActivity.viewModel.removeFavorite(movie6);
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    // The toast joins the removed_mylist text and the movie name with no
                    // separator.
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.removed_mylist) + movie6.getName());
                    return;
                } else {
                    timber.log.Timber.Tree logger = timber.log.Timber.asTree();
                    logger.i("Added To Watchlist", new Object[0]);
                    MovieDetailViewModel viewModel = movieDetailsActivity.viewModel;
                    logger.i("Movie Added To Watchlist");
                    // Saves the movie to the local watchlist in the background
                    androidx.fragment.app.h_2 addAction = new androidx.fragment.app.h_2(7, viewModel, movie6);
                    // The plain subscribe() takes no callbacks; the returned disposable goes into
                    // the view model's compositeDisposable, so it is disposed together with the
                    // rest of that set.
                    io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.completable.CompletableFromAction(addAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                    viewModel.compositeDisposable.add(disposable);
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.added_mylist) + movie6.getName());
                    return;
                }
            case 9:
                HistoryItemClickHandler historyItemClickHandler = (HistoryItemClickHandler) target;
                AnimeItem historyItem = (AnimeItem) extra;
                // The history item's id goes to fetchById unchanged, and HistoryItemObserver
                // receives the handler and the result on the main thread.
                historyItemClickHandler.outer.repository.fetchById(historyItem.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryItemObserver(historyItemClickHandler));
                return;
            case 10:
                SerieViewHolder serieViewHolder = (SerieViewHolder) target;
                Movie movie7 = (Movie) extra;
                SerieAdapter serieAdapter = serieViewHolder.outer;
                Dialog historyDialog = new Dialog(serieAdapter.context);
                // Builds a full-size bottom confirmation dialog from the
                // dialog_remove_movie_from_history layout for removing movie7 from watching
                // history.
                WindowManager.LayoutParams historyParams = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(historyDialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(historyDialog, historyParams);
                historyParams.gravity = 80;
                historyParams.width = -1;
                historyParams.height = -1;
                TextView textView3 = (TextView) historyDialog.findViewById(R.id.movietitle);
                TextView textView4 = (TextView) historyDialog.findViewById(R.id.text_overview_label);
                textView3.setText(movie7.getTitle());
                // The message is built from the confirmation text, a space, the title and the
                // from_your_lists text; no space is added before the last part.
                textView4.setText(serieViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie7.getTitle() + serieViewHolder.outer.context.getString(R.string.from_your_lists));
                // Confirm hands the holder, movie and dialog to ActionClickListener4 kind 2, while
                // cancel and close each get their own dismiss listener.
                historyDialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener4(2, serieViewHolder, movie7, historyDialog));
                historyDialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener4(historyDialog, 9));
                historyDialog.show();
                historyDialog.getWindow().setAttributes(historyParams);
                historyDialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(historyDialog, 7));
                historyDialog.show();
                historyDialog.getWindow().setAttributes(historyParams);
                return;
            case 11:
                MovieStreamPresenter movieStreamPresenter = (MovieStreamPresenter) target;
                Movie movie8 = (Movie) extra;
                String type = movie8.getType();
                // Maps the media type to 0 = movie, 1 = serie, 2 = anime
                switch (type.hashCode()) {
                    case 104087344:
                        if (type.equals("movie")) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case 109326716:
                        if (type.equals("serie")) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    case 92962932:
                        if (type.equals("anime")) {
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                CommentOwner commentOwner = movieStreamPresenter.outer;
                // Movie details also take the signed-in user's id, while series and anime are
                // fetched by the movie id alone, each with its own repository and observer; an
                // unknown type goes to DialogHelper.showError.
                switch (i) {
                    case 0:
                        commentOwner.repository.getMovieDetails(movie8.getId(), commentOwner.authManager.getAuth().id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieResultObserver(movieStreamPresenter));
                        return;
                    case 1:
                        commentOwner.repository.getSerieDetails(movie8.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieResultObserver(movieStreamPresenter));
                        return;
                    case 2:
                        commentOwner.animeRepository.getAnimeDetails(movie8.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeResultObserver(movieStreamPresenter));
                        return;
                    default:
                        DialogHelper.showError(commentOwner.context);
                        return;
                }
            case 12:
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Movie movie9 = (Movie) extra;
                // Comments open only for a signed-in user; without an access token the branch
                // shows a login snackbar instead.
                if (serieDetailsActivity.authManager.getAuth().getAccessToken() != null) {
                    final String id = movie9.getId();
                    // Each open replaces the activity's CommentsAdapter with a new one, and its
                    // listener is then set from the activity and the series id.
                    serieDetailsActivity.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog3 = new Dialog(serieDetailsActivity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and taps outside leave the dialog open.
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams commentParams = androidx.fragment.app.o_2.a(0, dialog3.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog3, commentParams);
                    commentParams.width = -1;
                    commentParams.height = -1;
                    commentParams.gravity = 80;
                    // Comments use a vertical linear layout with fixed size, no nested scrolling
                    // and a spacing decoration built with a 0 dp value.
                    final RecyclerView recyclerView = (RecyclerView) dialog3.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(serieDetailsActivity, 0)));
                    serieDetailsActivity.commentsAdapter.listener = new com.applovin.exoplayer2.a.z_2(5, serieDetailsActivity, id);
                    final TextView textView5 = (TextView) dialog3.findViewById(R.id.comment_total);
                    final FloatingActionButton floatingActionButton = (FloatingActionButton) dialog3.findViewById(R.id.add_comment_btn);
                    final EditText editText = (EditText) dialog3.findViewById(R.id.comment_message);
                    final LinearLayout linearLayout = (LinearLayout) dialog3.findViewById(R.id.no_comment_found);
                    // The id must parse as an integer; comments are requested before the observer
                    // below is attached.
                    serieDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
                    // Observed with the activity as lifecycle owner, so updates stop when the
                    // activity is destroyed; the observer is also removed when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(serieDetailsActivity, recyclerView, linearLayout, textView5, floatingActionButton, editText, id);
                    serieDetailsActivity.viewModel.comments.observe(serieDetailsActivity, commentsObserver);
                    dialog3.setOnDismissListener(d -> serieDetailsActivity.viewModel.comments.removeObserver(commentsObserver));
                    dialog3.show();
                    final WindowManager.LayoutParams layoutParams = commentParams;
                    dialog3.getWindow().setAttributes(layoutParams);
                    // CloseDialogListener kind 11 is the only listener the close button gets in
                    // this branch.
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog3, 11));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams);
                    return;
                }
                // A duration of 0 is Snackbar.LENGTH_LONG; the default text is empty, and the
                // inflated snackbar_login view is inserted first into the snackbar's layout.
                Snackbar snackbar = Snackbar.make(serieDetailsActivity.binding.rootLayout, "", 0);
                View inflate = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                // The transparent background and zero padding leave the inflated view as the
                // visible content.
                snackbar.getView().setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                snackbarLayout.setPadding(0, 0, 0, 0);
                // The tv_undo button hands the snackbar and the activity to ActionClickListener3
                // kind 15.
                inflate.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener3(15, snackbar, serieDetailsActivity));
                snackbarLayout.addView(inflate, 0);
                snackbar.show();
                return;
            case 13:
                // Kinds 13 and 14 pass the cast pair and the clicked view on to static methods of
                // library classes.
                NativeAddCardViewHolder.c((NativeAddCardViewHolder) target, (CardUiModel.AddCardUiModel.Native) extra, view);
                return;
            case 14:
                PYPLCheckoutUtils.f((PEnums.EventCode) target, (PYPLCheckoutUtils) extra, view);
                return;
            // Every kind not matched above, including negative values and anything above 14,
            // reaches this call, and the casts fail unless target and extra have these types.
            default:
                ShippingMethodAdapter.c((ShippingMethodAdapter) target, (ShippingMethodAdapter.ShippingMethodViewHolder) extra, view);
                return;
        }
    }
}
