/*
 * Dispatches a click to one of twenty-one branches chosen by actionId, each casting owner and
 * payload to the types it expects. The branches open detail, settings or player screens, or start
 * repository deletions and episode fetches on the io scheduler. Others build confirmation,
 * subscribe or web-view dialogs, show popup menus, send a phone verification code, or move through
 * a file picker's directories. Some branches create further listeners, such as
 * ActionClickListener, DismissClickListener2 or CallbackDispatcher, that carry the same owner and
 * item into the next click. Passing an owner or payload of the wrong type for the id fails with
 * ClassCastException only when the view is clicked.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.selnodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import comments.Comment;
import episodes.EpisodeEntry;
import h9.AnimeItem;
import media.Movie;
import model.StreamingItem;
import episodes.Episode2;
import videos.EpisodeItem;
import app.account.SettingsAdapter;
import app.callback.CallbackDispatcher;
import commentlist.CommentsAdapter;
import app.favourites.FavoriteRemovalObserver;
import app.favourites.FavoritesAdapter;
import app.favourites.HistoryAdapter;
import app.favourites.StreamingAdapter;
import app.favourites.ActionClickListener;
import app.favourites.UserListAdapter;
import app.favourites.UserListRemovalObserver;
import app.filemanager.FileEntry;
import app.filemanager.FileManagerPresenter;
import app.home.DismissDialogClickListener;
import app.player.callbacks.AdWebViewTimer;
import app.player.callbacks.CastController;
import app.player.callbacks.CastController.PlayerCallbacks;
import app.player.dialog.NavigationMenuHost;
import app.player.dialog.KeyedEntry;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.favourites.ActionClickListener;
import app.stream.AnimeDownloadHandler;
import app.stream.AnimeDownloadSubscriber;
import app.stream.AnimeEpisodeHandler;
import app.stream.EpisodeSubscriber;
import app.stream.MediaListAdapter;
import app.stream.MovieListAdapter;
import app.stream.StreamHolder;
import app.streaming.StreamingListAdapter;
import app.lanmezo.listeners.RelatedsAdapter;
import app.trailer.TrailerHost;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.NetworkUtils;

public final class ItemClickListener2 implements View.OnClickListener
{
    /**
     * Item the branch acts on: a movie, episode, comment, file entry, phone number or dialog, cast
     * per actionId.
     */
    public final Object payload;

    /**
     * Holder, adapter, activity or presenter that supplies the context, repository and settings;
     * only case 2 tolerates null, and then does nothing.
     */
    public final Object owner;

    /**
     * Selects the branch: 0 to 19 have cases, and anything else, negative included, goes to the
     * default branch.
     */
    public final int actionId;

    @Override
    public void onClick(final View view) {
        switch (this.actionId) {
            // Ids outside 0–19 hand the owner, the payload cast to a RecyclerView view holder, and
            // the clicked view to a static method of the payment methods adapter.
            default: {
                PaymentMethodsAdapter.g((PaymentMethodsAdapter)this.owner, (RecyclerView.ViewHolder)this.payload, view);
                return;
            }
            // Cases 19 and 18 likewise forward their owner, payload and clicked view to static
            // methods of the library classes they name.
            case 19: {
                ChallengeActivity.r((ThreeDS2Button)this.owner, (ChallengeActivity)this.payload, view);
                return;
            }
            case 18: {
                PayPalBillingAgreementsTermsFooterLink.b((PayPalBillingAgreementsTermsFooterLink)this.owner, (BaTermsFooterState)this.payload, view);
                return;
            }
            // Chooses how to start an anime item from its premium flag, two server settings and
            // the int that f_2.f returns for the auth manager; the first matching branch wins.
            case 17: {
                final PlayerCallbacks holder = (PlayerCallbacks)this.owner;
                final AnimeItem animeItem = (AnimeItem)this.payload;
                final int viewType = PlayerCallbacks.viewType;
                final int i = animeItem.getPremium();
                final CastController controller = holder.controller;
                // First branch: a premium item with that auth value equal to 1 shows an ad and
                // then starts playback at once.
                if (i == 1 && androidx.activity.f_2.f(controller.authManager) == 1) {
                    controller.adsHelper.showAd();
                    holder.playEpisode(animeItem);
                }
                else if (controller.settingsManager.getSettings().getEpisodeWebview() == 1) {
                    final Dialog webviewDialog = androidx.appcompat.widget.i1_2.d(controller.context, 1, R.layout.episode_webview, false);
                    final WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, webviewDialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(webviewDialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // window anchored at the bottom; the two later dialogs use the same values.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The timer is started and stored on the controller, replacing any earlier
                    // reference, so the controller holds the one counting for this dialog.
                    controller.timer = new AdWebViewTimer(holder, webviewDialog, animeItem).start();
                    webviewDialog.show();
                    webviewDialog.getWindow().setAttributes(params);
                }
                else if (controller.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && animeItem.getPremium() != 1 && androidx.activity.f_2.f(controller.authManager) == 0) {
                    final Dialog subscribeDialog = androidx.appcompat.widget.i1_2.d(controller.context, 1, R.layout.dialog_subscribe, false);
                    final WindowManager.LayoutParams params2 = androidx.fragment.app.o_2.a(0, subscribeDialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(subscribeDialog, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    subscribeDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(4, holder, animeItem, subscribeDialog));
                    subscribeDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(20, holder, subscribeDialog));
                    // Id 10 only dismisses, as every id of DismissClickListener2 does.
                    subscribeDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(subscribeDialog, 10));
                    subscribeDialog.show();
                    subscribeDialog.getWindow().setAttributes(params2);
                }
                else if (controller.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && animeItem.getPremium() == 0) {
                    holder.playEpisode(animeItem);
                }
                else if (androidx.activity.f_2.f(controller.authManager) == 1 && animeItem.getPremium() == 0) {
                    holder.playEpisode(animeItem);
                }
                else {
                    // Everything unmatched ends in the premium prompt. Trace with premium 1, auth
                    // 0, web view 0: branch one fails on auth, the web-view branch fails, branch
                    // three needs a non-premium item, and both play branches need premium 0, so
                    // the prompt shows.
                    DialogHelper.showPremium(controller.context);
                }
                return;
            }
            // Sends a verification code to the phone number in the payload through Firebase phone
            // auth.
            case 16: {
                final PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity)this.owner;
                final String s = (String)this.payload;
                // While the activity's timer field is non-null nothing is sent and a short toast
                // (duration 0) appears instead; the activity has to clear the field before another
                // request can go out.
                if (phoneAuthActivity.timer == null) {
                    final PhoneAuthProvider.ForceResendingToken resendToken = phoneAuthActivity.resendToken;
                    final FirebaseAuth auth = phoneAuthActivity.firebaseAuth;
                    final PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(auth);
                    builder.setPhoneNumber(s);
                    // The code request times out after 60 seconds, results go to the activity's
                    // callbacks, and the stored resend token is attached so a repeat send is tied
                    // to the earlier request.
                    builder.setTimeout(60L, TimeUnit.SECONDS);
                    builder.setActivity(phoneAuthActivity);
                    builder.setCallbacks(phoneAuthActivity.callbacks);
                    builder.setForceResendingToken(resendToken);
                    PhoneAuthProvider.verifyPhoneNumber(builder.build());
                }
                else {
                    Toast.makeText(phoneAuthActivity, R.string.countdown_wait, 0).show();
                }
                return;
            }
            // Opens the streaming details screen for the movie under the "movie" extra, the key
            // that every details screen started in this class uses.
            case 15: {
                final StreamingListAdapter.StreamingViewHolder holder = (StreamingListAdapter.StreamingViewHolder)this.owner;
                final Movie movie = (Movie)this.payload;
                final int viewType = StreamingListAdapter.StreamingViewHolder.VIEW_TYPE;
                final StreamingListAdapter adapter = holder.adapter;
                final Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            // Opens settings from the adapter's context, then dismisses the payload dialog; the
            // new screen is requested before the dismissal.
            case 14: {
                final SettingsAdapter.SettingsHolder settingsHolder = (SettingsAdapter.SettingsHolder)this.owner;
                final Dialog dialog = (Dialog)this.payload;
                final SettingsAdapter adapter = settingsHolder.adapter;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            // Builds a bottom confirmation dialog for removing a streaming item from history. The
            // item's title goes in the header, and the message joins the confirmation string, a
            // space, the title and the closing string.
            case 13: {
                final StreamingAdapter.StreamingViewHolder holder = (StreamingAdapter.StreamingViewHolder)this.owner;
                final StreamingItem streamingItem = (StreamingItem)this.payload;
                final int viewType = HistoryAdapter.HistoryViewHolder.VIEW_TYPE;
                final StreamingAdapter adapter = holder.getAdapter();
                final Dialog dialog = new Dialog(adapter.context);
                final WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(streamingItem.getTitle());
                textView2.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + streamingItem.getTitle() + adapter.context.getString(R.string.from_your_history));
                // Deleting goes through ActionClickListener kind 5 with the holder, item and
                // dialog; cancel and close get separate dismiss listeners with ids 15 and 6.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener(5, holder, streamingItem, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener3(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // Removes the movie from the signed-in user's list, keyed by movie id and user id, on
            // an io thread; UserListRemovalObserver receives the result on the main thread
            // together with the holder.
            case 12: {
                final UserListAdapter.UserListViewHolder holder = (UserListAdapter.UserListViewHolder)this.owner;
                final Movie movie = (Movie)this.payload;
                final UserListAdapter adapter = holder.adapter;
                adapter.repository.removeForUser(movie.getId(), adapter.authManager.getUser().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserListRemovalObserver(holder));
                return;
            }
            // Same pattern for favourites, keyed only by the movie id, with
            // FavoriteRemovalObserver receiving the result on the main thread.
            case 11: {
                final FavoritesAdapter.FavoriteViewHolder holder = (FavoritesAdapter.FavoriteViewHolder)this.owner;
                final Movie movie = (Movie)this.payload;
                holder.adapter.repository.removeFavorite(movie.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteRemovalObserver(holder));
                return;
            }
            // The owner must be an Activity because it is cast for finish(). finish() only
            // schedules the close, so the same context still starts the next details screen, and
            // the current screen is not left behind it.
            case 10: {
                final Context context = (Context)this.owner;
                final Movie movie = (Movie)this.payload;
                final int viewType = RelatedsAdapter.RelatedsViewHolder.VIEW_TYPE;
                ((Activity)context).finish();
                final Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                context.startActivity(intent);
                return;
            }
            // Opens the episode item's link through the trailer host, with null and false as the
            // last two arguments, as in DialogActionListener case 2.
            case 9: {
                final TrailerHost.TrailerAction trailerAction = (TrailerHost.TrailerAction) this.owner;
                final EpisodeItem episodeItem = (EpisodeItem)this.payload;
                AppUtils.openTrailer(trailerAction.host.context, episodeItem.getLink(), trailerAction.host.settingsManager, trailerAction.host.authManager, null, false);
                return;
            }
            // Looks up the episode by its id converted to a string off the main thread;
            // AnimeDownloadSubscriber receives the result on the main thread with the binder.
            case 8: {
                final AnimeDownloadHandler.EpisodeBinder episodeBinder = (AnimeDownloadHandler.EpisodeBinder)this.owner;
                final Episode2 episode2 = (Episode2)this.payload;
                episodeBinder.adapter.repository.getEpisode(String.valueOf(episode2.getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDownloadSubscriber(episodeBinder));
                return;
            }
            // Cases 7 and 6 open the anime or the movie details screen from the adapter's context
            // without checking the movie's type, unlike case 4.
            case 7: {
                final MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder)this.owner;
                final Movie movie = (Movie)this.payload;
                final int viewType = MediaListAdapter.MediaViewHolder.VIEW_TYPE;
                final MediaListAdapter adapter = mediaViewHolder.adapter;
                final Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                final MovieListAdapter.MovieViewHolder movieListViewHolder = (MovieListAdapter.MovieViewHolder)this.owner;
                final Movie movie = (Movie)this.payload;
                final int viewType = MovieListAdapter.MovieViewHolder.VIEW_TYPE;
                final MovieListAdapter adapter = movieListViewHolder.adapter;
                final Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            // Same episode lookup as case 8, using an EpisodeEntry id, with subscribeOn io applied
            // before the q0_2.g call and EpisodeSubscriber as the receiver.
            case 5: {
                final AnimeEpisodeHandler.EpisodeHandler episodeHandler = (AnimeEpisodeHandler.EpisodeHandler) this.owner;
                final EpisodeEntry episodeEntry = (EpisodeEntry)this.payload;
                com.applovin.exoplayer2.a.q0_2.g(episodeHandler.adapter.repository.getEpisode(String.valueOf(episodeEntry.getEpisodeId())).subscribeOn(Schedulers.io())).subscribe(new EpisodeSubscriber(episodeHandler));
                return;
            }
            // Picks the details screen from the movie type "anime", "serie" or "movie". The
            // literal is compared first, so a null or other type matches none and nothing starts.
            case 4: {
                final StreamHolder streamHolder = (StreamHolder)this.owner;
                final Movie movie = (Movie)this.payload;
                Intent intent;
                if ("anime".equals(movie.getType())) {
                    intent = new Intent(streamHolder.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from a
                    // holder context that is not an activity.
                    intent.setFlags(268435456);
                    streamHolder.context.startActivity(intent);
                }
                else if ("serie".equals(movie.getType())) {
                    intent = new Intent(streamHolder.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    intent.setFlags(268435456);
                    streamHolder.context.startActivity(intent);
                }
                else if ("movie".equals(movie.getType())) {
                    intent = new Intent(streamHolder.context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", movie);
                    streamHolder.context.startActivity(intent);
                }
                return;
            }
            // Shows the download item popup anchored on the clicked view; menu clicks go to a
            // listener built from kind 2, the item listener and the entry.
            case 3: {
                final NavigationMenuHost.ItemActionListener itemListener = (NavigationMenuHost.ItemActionListener)this.owner;
                final KeyedEntry keyedEntry = (KeyedEntry)this.payload;
                final int viewType = NavigationMenuHost.Constants.VIEW_TYPE;
                final PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.getMenuInflater().inflate(R.menu.download_item_popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.callbacks.l0_2(2, itemListener, keyedEntry));
                popup.show();
                return;
            }
            // File picker tap: ".." moves up, type 0 opens a directory, and type 1 picks a file
            // when showMode is 0; other types and a null owner do nothing.
            case 2: {
                final FileManagerAdapter.FileViewHolder.ClickListener clickListener = (FileManagerAdapter.FileViewHolder.ClickListener)this.owner;
                final FileEntry fileEntry = (FileEntry)this.payload;
                final int viewType = FileManagerAdapter.FileViewHolder.VIEW_TYPE;
                // The owner is used as a FileManagerDialog, so any other implementation of the
                // click listener fails the cast here.
                if (clickListener != null) {
                    final FileManagerDialog fileManagerDialog = (FileManagerDialog)clickListener;
                    // Moving up: an unreadable parent raises SecurityException, which is caught to
                    // show the permission message; a null current path leaves the directory
                    // unchanged.
                    if (fileEntry.name.equals("..")) {
                        try {
                            final FileManagerPresenter presenter = fileManagerDialog.presenter;
                            final String path = presenter.currentDirectory.path;
                            if (path != null) {
                                final File file = new File(path);
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                presenter.jumpToDirectory(file.getParent());
                            }
                        }
                        catch (SecurityException ex) {
                            fileManagerDialog.showPermissionDenied();
                        }
                    }
                    else {
                        final String name = fileEntry.name;
                        final int type = fileEntry.type;
                        // Errors from opening a directory are split: SecurityException shows the
                        // permission message, and IOException is logged under the
                        // FileManagerDialog tag and then shown as an error.
                        if (type == 0) {
                            try {
                                fileManagerDialog.presenter.openDirectory(name);
                            }
                            catch (SecurityException ex2) {
                                fileManagerDialog.showPermissionDenied();
                            }
                            catch (IOException ex3) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(ex3));
                                fileManagerDialog.showError(ex3);
                            }
                        }
                        else if (type == 1) {
                            // Files are picked only in showMode 0; in any other mode a file tap
                            // does nothing.
                            if (fileManagerDialog.presenter.config.showMode == 0) {
                                fileManagerDialog.onFilePicked();
                                final Intent intent = new Intent();
                                try {
                                    final String dirPath = fileManagerDialog.presenter.currentDirectory.path;
                                    Uri fromFile;
                                    // A null current directory path still returns a result, with
                                    // null as its data.
                                    if (dirPath == null) {
                                        fromFile = null;
                                    }
                                    else {
                                        final File file2 = new File(dirPath, name);
                                        if (!file2.canRead()) {
                                            throw new SecurityException("Permission denied");
                                        }
                                        fromFile = Uri.fromFile(file2);
                                    }
                                    intent.setData(fromFile);
                                }
                                catch (SecurityException ex4) {
                                    fileManagerDialog.showPermissionDenied();
                                    return;
                                }
                                fileManagerDialog.setResult(-1, intent);
                                fileManagerDialog.finish();
                            }
                        }
                    }
                }
                return;
            }
            // Comment popup: the delete item is visible only when the signed-in user's id equals
            // the comment's user id, and CallbackDispatcher kind 4 handles the chosen menu item.
            case 1: {
                final CommentsAdapter.CommentViewHolder commentViewHolder = (CommentsAdapter.CommentViewHolder)this.owner;
                final Comment comment = (Comment)this.payload;
                final int viewType = CommentsAdapter.CommentViewHolder.VIEW_TYPE;
                final PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.getMenuInflater().inflate(R.menu.comment_item_popup, popup.getMenu());
                popup.getMenu().findItem(R.id.delete_menu).setVisible(commentViewHolder.adapter.authManager.getUser().getId().equals(comment.getUserId()));
                popup.setOnMenuItemClickListener(new CallbackDispatcher(4, commentViewHolder, comment));
                popup.show();
                return;
            }
            // Starts the anime player with the movie's name, poster, slug and URL, plus the
            // activity's settings.
            case 0: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)this.owner;
                final Movie movie = (Movie)this.payload;
                final int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                final String title = movie.getName();
                final String poster = movie.getPoster();
                final String slug = movie.getSlug();
                final String url = movie.getUrl();
                // With the "wifi_check" preference on (default false) and NetworkUtils reporting a
                // mobile network, only the Wi-Fi warning shows; with the preference off, playback
                // starts on mobile data too.
                if (animeDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(animeDetailsActivity)) {
                    DialogHelper.showWifiWarning(animeDetailsActivity);
                }
                else {
                    AppUtils.openAnimePlayer(animeDetailsActivity, title, poster, slug, animeDetailsActivity.settingsManager, url);
                }
                return;
            }
        }
    }

    /**
     * Order is id, owner, payload. There is no extra slot, so a branch that closes a dialog
     * receives it as the payload (case 14) or builds its own.
     */
    public ItemClickListener2(final int actionId, final Object o, final Object payload) {
        this.actionId = actionId;
        this.owner = o;
        this.payload = payload;
    }
}
