/*
 * Runs one of twenty numbered click behaviours, plus a default, chosen by caseId, with each branch
 * casting target and payload to the types it expects. Branches open detail screens through an
 * Intent carrying the Movie under the "movie" extra. Others build bottom-anchored, full-size
 * dialogs for reports, comments, genre lists and removal prompts, run repository calls on the
 * RxJava io scheduler, resolve or play episode streams, or open Settings and dismiss a dialog.
 * Only the casts tie each caseId to its target and payload types, so a mismatched pairing fails
 * with ClassCastException at click time, not at construction.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.users.PhoneAuthActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import app.stream.AnimeEpisodeHandler;
import app.stream.DetailsFragment;
import app.stream.MediaListAdapter2;
import app.stream.StreamResultObserver;
import app.stream.TypedMediaAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.ApiService;
import auth.SignInCompleteListener;
import app.callback.CallbackDispatcher;
import app.player.callbacks.CastController;
import networks.ChannelItem;
import commentlist.CommentsAdapter;
import player.PlayerActivityContract;
import app.helpers.DialogHelper2;
import app.helpers.DialogHelper2;
import app.ui.listeners.AddDownloadDialog;
import downloads.DownloadConfig;
import downloads.DownloadController;
import app.ui.listeners.RemoveUserAgentRunnable;
import downloads.UserAgentAdapter;
import episodes.EpisodeEntry;
import app.observers.FilmographieAdapter;
import rb.GenreMoviesSource;
import app.channels.ChannelAdapter;
import streaming.CastStreamHelper;
import media.Movie;
import models.MovieEntry;
import mylist.DeleteResultObserver;
import app.favourites.FavouritesAdapter;
import mylist.SavedItemsAdapter;
import app.favourites.SyncedFavouritesAdapter;
import observers.ObserverHandler;
import platform.AppContextProvider;
import playback.PlaybackRequest;
import playerui.EpisodeStreamAdapter;
import playerui.PlayerMediaAdapter;
import playerui.RemoveObserver;
import playerui.StreamLinksListener;
import playerui.SuggestedMediaAdapter;
import playerui.ToggleResultObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import app.streaming.StreamingListAdapter;
import videos.EpisodeItem;
import app.trailer.TrailerHost;
import useragents.UserAgentEntry;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import io.reactivex.schedulers.Schedulers;

/**
 * One instance serves one click site. The final fields fix the branch and its inputs at
 * construction, so the same listener can be reused across clicks.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch. Values 0 to 19 have their own branches, and any other value reaches
     * the default branch, which expects a CastController.PlayerCallbacks target and a Dialog
     * payload.
     */
    public final int caseId;
    /**
     * Per-branch data, such as a Movie, UserAgentEntry, EpisodeEntry, ChannelItem, EpisodeItem,
     * MovieEntry, Dialog or code String, depending on caseId.
     */
    public final Object payload;
    /**
     * Per-branch owner: an activity, a view holder, an adapter or a callbacks object. Each branch
     * reaches its context, repository or view model through it.
     */
    public final Object target;

    /**
     * The parameter order is id, then target, then payload, while the fields are declared id,
     * payload, target. Callers must pass the owner second.
     */
    public ClickDispatcher(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each branch casts its inputs before touching any view, so a wrong pairing throws before
        // a dialog or activity is started. Every branch ends in break, so one click runs exactly
        // one behaviour.
        switch (caseId) {
            // Builds a report dialog for an anime, filled with the Movie's title and poster. An
            // EditText holds the user's message.
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                final Movie movie = (Movie) payload;
                final String contentTitle = movie.getTitle();
                final String contentPoster = movie.getPosterPath();

                final Dialog dialogreport = new Dialog(activity);
                dialogreport.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogreport.setContentView(R.layout.dialog_report);
                // With cancelable off, neither the back key nor an outside touch closes the
                // dialog, so the close button is the way out.
                dialogreport.setCancelable(false);
                WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0, dialogreport.getWindow());
                androidx.datastore.preferences.protobuf.q0_2.i(dialogreport, lp);
                // Bottom gravity and match-parent width and height stay only in lp until they are
                // applied to the window after show().
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText message = dialogreport.findViewById(R.id.et_post);
                TextView title = dialogreport.findViewById(R.id.movietitle);
                ImageView thumbnail = dialogreport.findViewById(R.id.image_movie_poster);
                title.setText(contentTitle);
                AppUtils.loadImage(activity, thumbnail, contentPoster);
                dialogreport.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialogreport, 0));
                // The report view's listener gets the activity, the message field, the title and
                // the dialog, so it can read the text and close the dialog itself.
                dialogreport.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener2(activity, message, contentTitle, dialogreport, 0));
                dialogreport.show();
                // The attributes are applied after show(), once the window exists, so the bottom
                // placement and full size take hold.
                dialogreport.getWindow().setAttributes(lp);
                View close = dialogreport.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissDialogListener(dialogreport, 0));
                dialogreport.show();
                dialogreport.getWindow().setAttributes(lp);
                break;

            }
            case 1: {
                final FilmographieAdapter.ViewHolder holder = (FilmographieAdapter.ViewHolder) target;
                final Movie item = (Movie) payload;
                FilmographieAdapter adapter = holder.adapter;
                // The type string picks the screen. "serie" and "anime" have their own activities,
                // and every other value falls to the movie screen. A null type throws
                // NullPointerException at this equals call.
                if (item.getType().equals("serie")) {

                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                } else if (item.getType().equals("anime")) {

                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);

                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);


                }
                break;

            }
            case 2: {
                // Here the target is the user-agent adapter itself, not a view holder, and the
                // payload is the entry being removed.
                final UserAgentAdapter holder = (UserAgentAdapter) target;
                UserAgentEntry item = (UserAgentEntry) payload;
                UserAgentAdapter.ActionListener actionListener = holder.listener;
                // If no listener is set, the click does nothing at all, not even the removal.
                if (actionListener != null) {
                    // The listener must wrap the AddDownloadDialog that owns the controller and
                    // disposables. Any other listener implementation throws ClassCastException
                    // here.
                    AddDownloadDialog dialog = (AddDownloadDialog) ((com.applovin.exoplayer2.a.o_2) actionListener).d;
                    DownloadController controller = dialog.controller;
                    DownloadConfig config = controller.config;
                    // Fall back to the default user agent when this entry is the active one
                    if (item.value.equals(config.userAgent)) {
                        AppContextProvider provider = controller.contextProvider;
                        String defaultUserAgent;
                        // WebSettings.getDefaultUserAgent can throw UnsupportedOperationException.
                        // The JVM http.agent property is then tried, and if that is also null, the
                        // user agent from the controller's settings is used.
                        try {
                            defaultUserAgent = WebSettings.getDefaultUserAgent(provider.context);
                        } catch (UnsupportedOperationException exc) {
                            defaultUserAgent = System.getProperty("http.agent");
                        }
                        config.userAgent = defaultUserAgent != null ? defaultUserAgent : controller.settings.getUserAgent();
                    }
                    // The removal is wrapped in a Completable and subscribed on the io scheduler,
                    // so storage work stays off the main thread. With no observeOn and no
                    // callbacks, nothing is reported back to the UI.
                    RemoveUserAgentRunnable runnable = new RemoveUserAgentRunnable(controller, item);
                    Disposable chain = new CompletableFromAction(runnable).subscribeOn(Schedulers.io()).subscribe();

                    // The subscription is kept in the dialog's disposables so its lifetime is tied
                    // to that container.
                    dialog.disposables.add(chain);
                }
                break;
            }
            case 3: {
                final DetailsFragment.DetailsPresenter holder = (DetailsFragment.DetailsPresenter) target;
                final EpisodeEntry entry = (EpisodeEntry) payload;
                ApiService service = holder.handler.repository;
                // The episode id is sent as a decimal string together with the language from
                // settings. For example, episode id 42 with language "en" requests "42" and "en".
                String episodeId = String.valueOf(entry.getEpisodeId());
                String lang = holder.handler.settingsManager.getSettings().getLanguage();
                // The lookup is subscribed on io, and its result goes to StreamResultObserver,
                // which holds the presenter.
                com.applovin.exoplayer2.a.q0_2.g(service.api.getAnimeEpisodeByImdb(episodeId, lang).subscribeOn(Schedulers.io())).subscribe(new StreamResultObserver(holder));

                break;

            }
            case 4: {
                final MediaListAdapter2.GridViewHolder holder = (MediaListAdapter2.GridViewHolder) target;
                final Movie data = (Movie) payload;
                MediaListAdapter2 adapterInstance = holder.adapter;
                // Grid items here always open the series screen, whatever the Movie's type.
                Intent intent = new Intent(adapterInstance.context, SerieDetailsActivity.class);
                intent.putExtra("movie", data);
                adapterInstance.context.startActivity(intent);
                break;
            }
            case 5: {
                TypedMediaAdapter.TypedViewHolder holder = (TypedMediaAdapter.TypedViewHolder) target;
                Movie movie = (Movie) payload;
                TypedMediaAdapter adapter = holder.adapter;
                // Items from this adapter always open the movie screen, whatever the Movie's type.
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);

                break;
            }
            case 6: {
                ChannelAdapter.ChannelViewHolder holder = (ChannelAdapter.ChannelViewHolder) target;
                ChannelItem item = (ChannelItem) payload;
                ChannelAdapter adapter = holder.adapter;
                // Builds a full-size bottom dialog listing movies for the tapped channel, titled
                // with the channel's name.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                        androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerview = dialog.findViewById(R.id.rv_movies_genres);
                TextView genreName = dialog.findViewById(R.id.movietitle);
                genreName.setText(item.getName());
                androidx.lifecycle.MutableLiveData<String> genre = adapter.selectedGenre;
                // Setting the selected genre feeds the switchMap below, so the list follows the id
                // set most recently. For example, channel id 7 sets "7".
                genre.setValue(String.valueOf(item.getId()));
                // switchMap re-queries through GenreMoviesSource each time selectedGenre changes
                // and drops the previous source.
                final androidx.lifecycle.LiveData moviesData = androidx.lifecycle.Transformations.switchMap(genre, new GenreMoviesSource(adapter));
                final DataLoadObserver moviesObserver = new DataLoadObserver(5, holder, recyclerview);
                // Observing with the activity as LifecycleOwner requires adapter.context to be a
                // BaseActivity. Any other context throws ClassCastException.
                moviesData.observe((BaseActivity) adapter.context, moviesObserver);
                // The activity's lifecycle outlives the dialog, so the observer is removed on
                // dismiss. Otherwise it would keep updating the closed dialog's RecyclerView and
                // stack up on every reopen.
                dialog.setOnDismissListener(d -> moviesData.removeObserver(moviesObserver));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                DialogHelper2.showWithCloseButton(dialog, 8, dialog.findViewById(R.id.bt_close), params);
                break;
            }
            case 7: {
                // Opens the comments dialog for a signed-in user, or shows a login snackbar when
                // the user has no name.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Movie movie = (Movie) payload;
                // A non-null name from the auth manager counts as signed in.
                if (activity.authManager.getUserInfo().getName() != null) {
                    final String movieId = movie.getId();
                    // A new CommentsAdapter replaces any earlier one on the activity each time the
                    // dialog opens.
                    activity.commentsAdapter = new CommentsAdapter();
                    Dialog dialogcomments = new Dialog(activity);
                    dialogcomments.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogcomments.setContentView(R.layout.dialog_comments);
                    dialogcomments.setCancelable(false);
                    WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0, dialogcomments.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialogcomments, lp);
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerComments = dialogcomments.findViewById(R.id.rv_comments);
                    recyclerComments.setHasFixedSize(true);
                    recyclerComments.setNestedScrollingEnabled(false);
                    recyclerComments.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    // A 1-column spacing decoration with a 0 dp gap keeps the rows flush.
                    recyclerComments.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(activity, 0)));

                    TextView numOfComments = dialogcomments.findViewById(R.id.comment_total);

                    FloatingActionButton addcomment = dialogcomments.findViewById(R.id.add_comment_btn);

                    EditText lastComment = dialogcomments.findViewById(R.id.comment_message);

                    LinearLayout noCommentFound = dialogcomments.findViewById(R.id.no_comment_found);

                    // Comment clicks are routed through CallbackDispatcher case 6, which gets the
                    // activity and the movie id.
                    activity.commentsAdapter.commentListener = new CallbackDispatcher(6, activity, movieId);

                    // The movie id is parsed as an int for the request. A non-numeric id throws
                    // NumberFormatException before the dialog is shown.
                    activity.viewModel.loadComments(Integer.parseInt(movieId));
                    // The observer gets every comment view so it can fill the list, toggle the
                    // empty state, update the count and wire posting.
                    final ObserverHandler commentsObserver = new ObserverHandler(activity, recyclerComments, noCommentFound, numOfComments, addcomment, lastComment, movieId);
                    activity.viewModel.commentsData.observe(activity, commentsObserver);
                    // The observer is removed on dismiss because it is registered against the
                    // activity, which outlives this dialog.
                    dialogcomments.setOnDismissListener(d -> activity.viewModel.commentsData.removeObserver(commentsObserver));


                    dialogcomments.show();
                    dialogcomments.getWindow().setAttributes(lp);

                    DialogHelper2.showWithCloseButton(dialogcomments, 12, dialogcomments.findViewById(R.id.bt_close), lp);
                } else {
                    // The snackbar text is empty. Its own layout is made transparent and unpadded,
                    // and the inflated login view is added at index 0 to supply the visible
                    // content.
                    Snackbar bar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) bar.getView();
                    View inflater = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    layout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    layout.setPadding(0, 0, 0, 0);
                    TextView signIn = inflater.findViewById(R.id.tv_undo);
                    // The sign-in text gets ActionClickListener6 case 8, with the activity and the
                    // snackbar, so that handler can dismiss it.
                    signIn.setOnClickListener(new ActionClickListener6(8, activity, bar));
                    layout.addView(inflater, 0);
                    bar.show();
                }

                break;

            }
            case 8: {
                Context activity = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                // Settings is launched first and the payload dialog is then dismissed, leaving the
                // movie screen underneath.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();

                break;
            }
            case 9: {
                TrailerHost.TrailerAction callbacks = (TrailerHost.TrailerAction) target;
                EpisodeItem episode = (EpisodeItem) payload;
                TrailerHost host = callbacks.host;
                // Plays the episode's link as a trailer for the host's media. The last three
                // arguments are passed as null and false.
                AppUtils.openTrailer(host.context, episode.getLink(), host.media, host.settingsManager, null, false);
                break;
            }
            case 10: {
                FavouritesAdapter.ItemViewHolder holder = (FavouritesAdapter.ItemViewHolder) target;
                Movie item = (Movie) payload;
                // The adapter is reached through the holder's fragment field, and its context
                // inflates the confirmation dialog.
                FavouritesAdapter fragment = holder.fragment;
                Dialog dialog = new Dialog(fragment.context);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                        androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView contentTitle = dialog.findViewById(R.id.movietitle);
                TextView textview = dialog.findViewById(R.id.text_overview_label);
                contentTitle.setText(item.getTitle());
                // The message is the prompt, a space, the title, and then the suffix joined with
                // no separator. The suffix string must supply its own leading space.
                textview.setText(fragment.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getTitle() + fragment.context.getString(R.string.from_history));

                View deletefromhistory = dialog.findViewById(R.id.view_delete_from_history);
                // Confirming goes to DialogClickListener3 case 4 with the holder, item and dialog.
                // Cancel uses MovieDialogDismissListener case 7.
                deletefromhistory.setOnClickListener(new DialogClickListener3(4, holder, item, dialog));

                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new MovieDialogDismissListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                DialogHelper2.showWithCloseButton(dialog, 13, dialog.findViewById(R.id.bt_close), params);

                break;
            }
            case 11: {
                SyncedFavouritesAdapter.ItemViewHolder holder = (SyncedFavouritesAdapter.ItemViewHolder) target;
                Movie item = (Movie) payload;
                SyncedFavouritesAdapter fragment = holder.fragment;
                Dialog dialog = new Dialog(fragment.context);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                        androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView contentTitle = dialog.findViewById(R.id.movietitle);
                TextView textview = dialog.findViewById(R.id.text_overview_label);
                // Unlike the previous case, this uses getName() rather than getTitle() and ends
                // with the "from your lists" suffix.
                contentTitle.setText(item.getName());
                textview.setText(fragment.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getName() + fragment.context.getString(R.string.from_your_lists));

                View deletefromhistory = dialog.findViewById(R.id.view_delete_from_history);
                // Confirming here is DialogClickListener3 case 5, and cancel is
                // MovieDialogDismissListener case 8.
                deletefromhistory.setOnClickListener(new DialogClickListener3(5, holder, item, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new MovieDialogDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                DialogHelper2.showWithCloseButton(dialog, 14, dialog.findViewById(R.id.bt_close), params);
                break;
            }
            case 12: {
                SavedItemsAdapter.SavedItemViewHolder holder = (SavedItemsAdapter.SavedItemViewHolder) target;
                MovieEntry item = (MovieEntry) payload;
                // Deletes the entry by id on io and observes on the main thread, so
                // DeleteResultObserver can update the holder's views.
                holder.presenter.repository.deleteById(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResultObserver(holder));
                break;
            }
            case 13: {
                PlayerMediaAdapter.MediaViewHolder holder = (PlayerMediaAdapter.MediaViewHolder) target;
                Movie item = (Movie) payload;
                // Removes by id on io and observes on the main thread. The item is also passed to
                // RemoveObserver so it knows what was removed.
                holder.presenter.repository.removeById(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveObserver(holder, item));
                break;
            }
            case 14: {
                EpisodeStreamAdapter.StreamViewHolder holder = (EpisodeStreamAdapter.StreamViewHolder) target;
                EpisodeItem item = (EpisodeItem) payload;
                EpisodeStreamAdapter presenter = holder.adapter;
                // An embed flag of 1 opens the link in EmbedActivity. Any other value plays
                // in-app, resolving through CastStreamHelper when supported hosts is 1 and
                // building a playback request directly otherwise.
                if (item.getEmbed() != 1) {
                    if (item.getSupportedHosts() == 1) {
                        CastStreamHelper helper = new CastStreamHelper(presenter.context);
                        // The stored user agent is copied only when it is non-null and the further
                        // check on the settings manager returns false.
                        if (presenter.settingsManager.getSettings().getUserAgent() != null && !androidx.appcompat.widget.h1_2.l(presenter.settingsManager)) {
                            // token and baseUrl are static, so they carry over to later helper
                            // instances. A null user agent leaves any earlier token in place.
                            CastStreamHelper.token = presenter.settingsManager.getSettings().getUserAgent();
                        }

                        CastStreamHelper.baseUrl = AppConfig.HOSTS_KEY;
                        // The listener is set before resolve() so the resolved links reach
                        // StreamLinksListener with the holder and the episode.
                        helper.listener = new StreamLinksListener(holder, item);

                        helper.resolve(item.getLink());
                    } else {

                        // Metadata is read from the player's controller. presenter.context must be
                        // the player activity, and its controller must implement
                        // PlayerActivityContract, or the casts throw.
                        String str = ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getMediaId();
                        String type = ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getMediaType();
                        String title = ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getMediaTitle();
                        String quality = ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getQuality();
                        String valueOf = String.valueOf(((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getEpisodeNumber());
                        // The request is stored on the adapter as mediaRequest before playback. It
                        // combines the episode's link and server with the controller's current
                        // series, season, episode, artwork and stream type, and passes null for
                        // the unused slots.
                        PlaybackRequest request = presenter.mediaRequest = PlaybackRequest.create(str, type, quality, title, ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getArtwork(), item.getLink(), valueOf, null, null, null, null, null, null, null, null, null, ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getSerieId(), item.getServer(), ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getMediaGenre(), ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getSeasonNumber(), ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).currentTvShowName.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).currentSeasonNumber.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getEpisodeId(), null, ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).currentEpisodeName.value, ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getPosterPath(), ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).getBackdropPath(), ((PlayerActivityContract) ((EasyPlexMainPlayer) presenter.context).getController()).currentStreamType.value);
                        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) presenter.context;
                        // Playback starts on the context, then the player is refreshed through
                        // playerActivity, which must also be the player activity type.
                        easyPlexMainPlayer.startPlayback(request);
                        ((EasyPlexMainPlayer) presenter.playerActivity).refreshPlayer();
                    }
                } else {
                    Intent intent = new Intent(presenter.context, EmbedActivity.class);
                    intent.putExtra("link", item.getLink());
                    presenter.context.startActivity(intent);
                }
                break;

            }
            case 15: {
                SuggestedMediaAdapter.SuggestionViewHolder holder = (SuggestedMediaAdapter.SuggestionViewHolder) target;
                Movie item = (Movie) payload;
                SuggestedMediaAdapter presenter = holder.presenter;
                // Toggles the item with the stored access token, subscribed on io. The outcome is
                // delivered to ToggleResultObserver with the holder.
                com.applovin.exoplayer2.a.q0_2.g(presenter.repository.toggleItem(String.valueOf(item.getId()), presenter.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io())).subscribe(new ToggleResultObserver(holder));
                break;
            }
            case 16: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                // Shares the payload Movie, labelled with the "serie" type and the activity's
                // settings.
                AppUtils.shareMedia(activity, (Movie) payload, activity.settingsManager, "serie");
                break;
            }
            case 17: {
                Context activity = (SerieDetailsActivity) target;
                Dialog dialog = (Dialog) payload;

                // This is the same Settings-then-dismiss step as case 8, launched from the series
                // screen.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();

                break;
            }
            case 18: {
                StreamingListAdapter.StreamingViewHolder holder = (StreamingListAdapter.StreamingViewHolder) target;
                Movie item = (Movie) payload;
                StreamingListAdapter mainFragment = holder.adapter;
                // Streaming items open their own details screen with the Movie in the "movie"
                // extra.
                Intent intent = new Intent(mainFragment.context, StreamingetailsActivity.class);
                intent.putExtra("movie", item);
                mainFragment.context.startActivity(intent);
                break;
            }
            case 19: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                String otp = (String) payload;

                // An empty phone field only shows a toast. Otherwise a credential is built from
                // the stored verification id and the payload code and signed in with FirebaseAuth.
                if (activity.binding.phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                } else {
                    PhoneAuthCredential credential = PhoneAuthCredential.K(activity.verificationId, otp);
                    // Sign-in finishes asynchronously, and SignInCompleteListener receives the
                    // result with the activity.
                    FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new SignInCompleteListener(activity));
                }
                break;
            }
            default: {
                // Reached by any caseId other than 0 to 19. It opens Settings from the cast
                // controller's context, then dismisses the payload dialog.
                CastController.PlayerCallbacks callbacks = (CastController.PlayerCallbacks) target;
                Dialog dialog = (Dialog) payload;
                CastController controller = callbacks.controller;
                controller.context.startActivity(new Intent(controller.context, SettingsActivity.class));
                dialog.dismiss();

                break;
            }
        }
    }
}
