/*
 * Runs one of many unrelated click actions chosen by an integer. The constructor stores the action
 * number and two untyped slots, and onClick casts those slots to the types that case expects
 * before doing its work. The cases open comment, report and genre dialogs, start detail, settings
 * or login screens, clear history or cache, and chain RxJava calls that run on the io scheduler.
 * Each action number fixes the runtime types of target and argument, so mismatched objects fail
 * with a ClassCastException on the first click.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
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
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.users.UserActionObserver;
import com.selnodex.ui.users.UsersAdapter;
import com.selnodex.ui.viewmodels.MoviesListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import java.util.Objects;

import app.helpers.DialogHelper2;
import app.api.ApiClient;
import repository.ApiService;
import timber.log.Timber;
import media.Movie;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.home.FragmentResultObserver;
import app.home.HomeFragment2;
import app.model4.UserProfile;
import app.stream.AdLoadTimer;
import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;
import app.stream.TopTenAdapter;
import commentlist.CommentsAdapter;
import episodes.Episode2;
import io.reactivex.disposables.Disposable;
import episodes.EpisodeEntry;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import search.CommentOwner;
import app.favourites.SerieAdapter;
import app.favourites.SerieDetailsOpener;
import networks.ChannelItem;
import app.channels.ChannelAdapter;
import rb.GenreMoviesSource;
import app.player.PlayerAdHost;
import io.reactivex.schedulers.Schedulers;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.SpacingDecoration;

/**
 * Instances never change after construction, so one listener always runs the same branch with the
 * same two objects.
 */
public final class ActionClickListener3 implements View.OnClickListener {
	/**
	 * Selects the switch case. Values 0 to 16 have their own branch, and every other value,
	 * negative ones included, goes to the default branch.
	 */
	public final int action;
	/**
	 * The receiver of the action, which may be an activity, fragment, view holder, snackbar or
	 * String depending on action; it is cast without any check.
	 */
	public final Object target;
	/**
	 * The payload for the action, such as a Movie, Dialog, Activity or UserProfile, whose expected
	 * type is set by the matching case.
	 */
	public final Object argument;

	// Constructor
	public ActionClickListener3(int action, Object target, Object argument) {
		this.action = action;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onClick(View v) {
		int localAction = action;
		Object localArgument = argument;
		Object localTarget = target;

		switch (localAction) {
			case 0: {
				AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) localTarget;
				Movie movie = (Movie) localArgument;

				// A null access token counts as logged out; getToken() itself has to return an
				// object or this line throws a NullPointerException.
				if (animeDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
					// Not logged in: offer the login snackbar instead of the comments
					Snackbar snackbar = Snackbar.make(animeDetailsActivity.binding.rootLayout, "", 0);
					// The login layout is inflated without a parent and later added as the first
					// child of the snackbar layout.
					View loginView = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
					View snackbarView = snackbar.getView();
					// A transparent background and zero padding leave the inflated login layout to
					// supply the whole look of the snackbar.
					snackbarView.setBackgroundColor(Color.TRANSPARENT);
					Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
					snackbarLayout.setPadding(0, 0, 0, 0);
					loginView.findViewById(R.id.tv_undo)
							.setOnClickListener(new ActionClickListener6(0, animeDetailsActivity, snackbar));
					snackbarLayout.addView(loginView, 0);
					snackbar.show();
				} else {
					// The id is used twice: as a String for the adapter listener, and parsed for
					// loadComments, so a non-numeric id throws NumberFormatException before the
					// dialog appears.
					String id = movie.getId();
					// A fresh adapter replaces the activity's earlier one each time the dialog
					// opens, so the activity field holds the adapter of the latest dialog.
					animeDetailsActivity.commentsAdapter = new CommentsAdapter();
					Dialog dialog = new Dialog(animeDetailsActivity);
					// Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
					// setContentView.
					dialog.requestWindowFeature(1);
					dialog.setContentView(R.layout.dialog_comments);
					// A non-cancelable dialog ignores back presses and outside taps, which leaves
					// the bt_close listener as the way out.
					dialog.setCancelable(false);
					WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
					androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
					// -1 is MATCH_PARENT for both sizes and gravity 80 is Gravity.BOTTOM, so the
					// dialog fills the window anchored at the bottom.
					params.width = -1;
					params.height = -1;
					params.gravity = 80;
					RecyclerView commentsView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
					commentsView.setHasFixedSize(true);
					commentsView.setNestedScrollingEnabled(false);
					// Orientation 1 is vertical, and the list is not reversed.
					commentsView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 1, false));
					commentsView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
					animeDetailsActivity.commentsAdapter.listener = new com.applovin.exoplayer2.a.s_2(1, animeDetailsActivity, id);
					TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
					FloatingActionButton addCommentButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
					EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
					LinearLayout noCommentFound = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
					// The load request goes out before the observer is attached; results reach the
					// dialog only through viewModel.comments.
					animeDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
					// The observer is tied to the activity's lifecycle, not the dialog's, so it
					// is removed when the dialog is dismissed.
					CommentsObserver commentsObserver = new CommentsObserver(animeDetailsActivity, commentsView,
							noCommentFound, commentTotal, addCommentButton, commentMessage, id);
					animeDetailsActivity.viewModel.comments.observe(animeDetailsActivity, commentsObserver);
					dialog.setOnDismissListener(d -> animeDetailsActivity.viewModel.comments.removeObserver(commentsObserver));
					dialog.show();
					// The params are written back after show() so that the full-size bottom layout
					// applies to the window that is now shown.
					dialog.getWindow().setAttributes(params);
					dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
					dialog.show();
					dialog.getWindow().setAttributes(params);
				}
				break;
			}
			case 1: {
				AdRewardHandler.EpisodeViewHolder episodeViewHolder = (AdRewardHandler.EpisodeViewHolder) localTarget;
				Dialog dialog = (Dialog) localArgument;
				// The enclosing AdRewardHandler supplies the context for the settings screen, and
				// the dialog closes only after that activity has been started.
				AdRewardHandler adRewardHandler = episodeViewHolder.outer;
				adRewardHandler.context.startActivity(new Intent(adRewardHandler.context, SettingsActivity.class));
				dialog.dismiss();
				break;
			}
			case 2: {
				HomeFragment2 fragment = (HomeFragment2) localTarget;
				Dialog dialog = (Dialog) localArgument;
				// The view model's clearHistory runs first. A separate Completable built around
				// the api service then runs on io with no completion or error handler, and its
				// Disposable goes into the view model's composite.
				fragment.moviesListViewModel.clearHistory();
				MoviesListViewModel viewModel = fragment.moviesListViewModel;
				Timber.d("Resume has been cleared...", new Object[0]);
				ApiService apiService = viewModel.apiService;
				// Without an api service this throws right away, before any background work is
				// queued.
				Objects.requireNonNull(apiService);
				androidx.fragment.app.d1_2 clearAction = new androidx.fragment.app.d1_2(apiService, 14);
				Disposable disposable = new CompletableFromAction(clearAction).subscribeOn(Schedulers.io()).subscribe();
				viewModel.compositeDisposable.add(disposable);
				Activity requiredActivity = fragment.requireActivity();
				Activity requiredActivity2 = fragment.requireActivity();
				String message = requiredActivity2.getString(R.string.history_cleared);
				// The confirmation is shown at once and does not wait for the background clear to
				// finish.
				AppUtils.showMessage(requiredActivity, message);
				dialog.dismiss();
				break;
			}
			case 3: {
				CastQueueManager.DownloadRequester downloadRequester = (CastQueueManager.DownloadRequester) localTarget;
				Episode2 streamItem = (Episode2) localArgument;
				// getLink() has to be non-null. An empty link stops at the no-stream dialog before
				// any premium or settings checks.
				boolean empty = streamItem.getLink().isEmpty();
				CastQueueManager castQueueManager = downloadRequester.outer;
				// The branches are tested in order and the first match wins. For example, an item
				// with premium 0, webview off, ad unlock 1 and f_2.f returning 0 fails the second
				// and third tests and matches the fourth, so it shows the subscribe dialog instead
				// of playing.
				if (empty) {
					DialogHelper.showNoStream(castQueueManager.context);
				} else if (streamItem.getPremium().intValue() == 1
						&& androidx.activity.f_2.f(castQueueManager.sharedPreferences) == 1) {
					// Only this branch resets the stream helper before playing.
					castQueueManager.streamHelper.reset();
					downloadRequester.playStream(streamItem);
				} else if (castQueueManager.settingsManager.getSettings().getEnableWebview() == 1) {
					Dialog dialog = new Dialog(castQueueManager.context);
					WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
							androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.episode_webview, false));
					androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
					params.gravity = 80;
					params.width = -1;
					params.height = -1;
					// The new timer replaces any earlier one stored on castQueueManager and is
					// started before the dialog is shown. It receives the requester, the dialog
					// and the item.
					castQueueManager.timer = new AdLoadTimer(downloadRequester, dialog, streamItem).start();
					dialog.show();
					dialog.getWindow().setAttributes(params);
				} else if (castQueueManager.settingsManager.getSettings().getAdUnlockEnabled() == 1
						&& streamItem.getPremium().intValue() != 1
						&& androidx.activity.f_2.f(castQueueManager.sharedPreferences) == 0) {
					// Offer watching an ad or subscribing before playback
					Dialog dialog = new Dialog(castQueueManager.context);
					WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
							androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
					androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
					params.gravity = 80;
					params.width = -1;
					params.height = -1;
					// The ad-watching and go-pro rows each get their own listener holding the
					// requester and dialog, and only the ad listener also receives the item.
					dialog.findViewById(R.id.view_watch_ads_to_play)
							.setOnClickListener(new ActionClickListener4(1, downloadRequester, streamItem, dialog));
					dialog.findViewById(R.id.text_view_go_pro)
							.setOnClickListener(new ClickHandler(3, downloadRequester, dialog));
					dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 3));
					dialog.show();
					dialog.getWindow().setAttributes(params);
				} else if (castQueueManager.settingsManager.getSettings().getAdUnlockEnabled() == 0
						&& streamItem.getPremium().intValue() == 0) {
					// With ad unlock 0, a premium-0 item plays directly without any offer.
					downloadRequester.playStream(streamItem);
				} else if (androidx.activity.f_2.f(castQueueManager.sharedPreferences) == 1
						&& streamItem.getPremium().intValue() == 0) {
					// This is reached for premium 0 only when ad unlock is not 0 and f_2.f returns
					// 1.
					downloadRequester.playStream(streamItem);
				} else {
					// Every remaining case lands here. For example, a premium-1 item with f_2.f
					// not 1 and webview off fails each earlier test and shows the premium dialog.
					DialogHelper.showPremium(castQueueManager.context);
				}
				break;
			}
			case 4: {
				AnimeEpisodeHandler.DetailFragmentHolder detailFragmentHolder = (AnimeEpisodeHandler.DetailFragmentHolder) localTarget;
				EpisodeEntry episodeEntry = (EpisodeEntry) localArgument;

				AnimeEpisodeHandler handler = detailFragmentHolder.outer;
				// The episode id is turned into a String and fetched with the current access token
				// on io. The result passes through q0_2.g and goes to an EpisodeResponseObserver
				// built from the holder and the entry.
				com.applovin.exoplayer2.a.q0_2.g(handler.repository
								.fetchEpisode(String.valueOf(episodeEntry.getId()), handler.tokenManager.getToken().accessToken)
								.subscribeOn(Schedulers.io()))
						.subscribe(new AnimeEpisodeHandler.DetailFragmentHolder.EpisodeResponseObserver(detailFragmentHolder, episodeEntry));
				break;
			}
			case 5: {
				TopTenAdapter.TopTenViewHolder viewHolder = (TopTenAdapter.TopTenViewHolder) localTarget;
				Movie movie = (Movie) localArgument;

				TopTenAdapter topTenAdapter = viewHolder.outer;
				// Top-ten items open the series screen whatever the Movie's type, with the Movie
				// under the extra key "movie".
				Intent intent = new Intent(topTenAdapter.context, SerieDetailsActivity.class);
				intent.putExtra("movie", movie);
				topTenAdapter.context.startActivity(intent);
				break;
			}
			case 6: {
				MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) localTarget;
				Movie movie1 = (Movie) localArgument;
				// The media is shared with the scroll view passed in and the fixed type string
				// "movie".
				AppUtils.shareMedia(movieDetailsActivity, movie1, movieDetailsActivity.nestedScrollView, "movie");
				break;
			}
			case 7: {
				SerieAdapter.SerieViewHolder serieViewHolder = (SerieAdapter.SerieViewHolder) localTarget;
				Movie movie = (Movie) localArgument;
				SerieAdapter serieAdapter = serieViewHolder.getAdapter();
				// The favourite is deleted by id on io, and the outcome reaches a
				// SerieDetailsOpener bound to this view holder on the main thread.
				serieAdapter.dataSource.deleteFavorite(movie.getId())
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SerieDetailsOpener(serieViewHolder));
				break;
			}
			case 8: {
				ChannelAdapter.ChannelViewHolder channelViewHolder = (ChannelAdapter.ChannelViewHolder) localTarget;
				ChannelItem channelItem = (ChannelItem) localArgument;
				ChannelAdapter channelAdapter = channelViewHolder.outer;
				Dialog dialog = new Dialog(channelAdapter.context);
				WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
						androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
				androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
				params.gravity = 80;
				params.width = -1;
				params.height = -1;
				RecyclerView moviesView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
				((TextView) dialog.findViewById(R.id.movietitle)).setText(channelItem.getName());

				// selectedId belongs to the adapter, so setting it here (a channel id of 42
				// becomes "42") is the value that the switchMap feeds to GenreMoviesSource once
				// the result is observed.
				androidx.lifecycle.MutableLiveData<String> selectedId = channelAdapter.selectedId;
				selectedId.setValue(String.valueOf(channelItem.getId()));
				androidx.lifecycle.LiveData genreMovies =
						androidx.lifecycle.Transformations.switchMap(selectedId, new GenreMoviesSource(channelAdapter));
				FragmentResultObserver genreObserver = new FragmentResultObserver(2, channelViewHolder, moviesView);
				// The adapter's context has to be a BaseActivity. Because the activity outlives
				// the dialog, the dismiss listener below removes this observer.
				genreMovies.observe((BaseActivity) channelAdapter.context, genreObserver);
				dialog.setOnDismissListener(d -> genreMovies.removeObserver(genreObserver));

				dialog.show();
				dialog.getWindow().setAttributes(params);
				dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
				dialog.show();
				dialog.getWindow().setAttributes(params);
				break;
			}
			case 9: {
				PlayerAdHost.PlayerAdAction playerAdClickHandler = (PlayerAdHost.PlayerAdAction) localTarget;
				Dialog dialog1 = (Dialog) localArgument;

				PlayerAdHost playerAdHost = playerAdClickHandler.outer;
				playerAdHost.activity.startActivity(new Intent(playerAdHost.activity, SettingsActivity.class));
				dialog1.dismiss();
				break;
			}
			case 10: {
				CommentOwner.MovieStreamPresenter presenter = (CommentOwner.MovieStreamPresenter) localTarget;
				Movie movie2 = (Movie) localArgument;

				// The Movie's type string decides the screen: "anime", "movie" and "serie" each
				// open their detail activity, and any other type, null included, does nothing.
				// Calling equals on the literal keeps a null type from throwing.
				boolean isAnime = "anime".equals(movie2.getType());
				CommentOwner commentOwner = presenter.outer;
				if (isAnime) {
					Intent intent = new Intent(commentOwner.context, AnimeDetailsActivity.class);
					intent.putExtra("movie", movie2);
					commentOwner.context.startActivity(intent);
				} else if ("movie".equals(movie2.getType())) {
					Intent intent = new Intent(commentOwner.context, MovieDetailsActivity.class);
					intent.putExtra("movie", movie2);
					commentOwner.context.startActivity(intent);
				} else if ("serie".equals(movie2.getType())) {
					Intent intent = new Intent(commentOwner.context, SerieDetailsActivity.class);
					intent.putExtra("movie", movie2);
					commentOwner.context.startActivity(intent);
				}
				break;
			}
			case 11: {
				Context episodeDetailsActivity = (EpisodeDetailsActivity) localTarget;
				Dialog dialog3 = (Dialog) localArgument;
				// The settings screen is started before the dialog is dismissed.
				episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
				dialog3.dismiss();
				break;
			}
			case 12: {
				Context context = (SettingsActivity) localTarget;
				Dialog dialog = (Dialog) localArgument;
				try {
					// Any exception from deleting the cache is logged and swallowed, so the toast
					// still shows and the dialog still closes when deletion fails.
					SettingsActivity.deleteDir(context.getCacheDir());
				} catch (Exception e) {
					Object[] args = {e.getMessage()};
					Timber.e("Error Deleting : %s", args);
				}

				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(context, "The App cache has been cleared !", 0).show();
				dialog.dismiss();
				break;
			}
			case 13: {
				StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) localTarget;
				Movie movie3 = (Movie) localArgument;
				String title = movie3.getTitle();
				String posterPath = movie3.getPosterPath();
				Dialog dialog = new Dialog(streamingetailsActivity);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.dialog_report);
				// The report dialog uses the same full-window, bottom-anchored setup as the
				// comments dialog.
				dialog.setCancelable(false);
				WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
				androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
				params.gravity = 80;
				params.width = -1;
				params.height = -1;

				EditText editText = (EditText) dialog.findViewById(R.id.et_post);
				TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
				ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
				titleView.setText(title);
				AppUtils.loadPoster(streamingetailsActivity, posterView, posterPath);

				dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 13));
				dialog.findViewById(R.id.view_report)
						.setOnClickListener(new AdRewardClickListener(streamingetailsActivity, editText, title, dialog, 6));
				dialog.show();
				dialog.getWindow().setAttributes(params);
				DialogHelper2.showWithCloseButton(dialog, 23, dialog.findViewById(R.id.bt_close), params);
				break;
			}
			case 14: {
				UsersAdapter.UserViewHolder userViewHolder = (UsersAdapter.UserViewHolder) localTarget;
				UserProfile userProfile = (UserProfile) localArgument;

				ApiClient apiClient = userViewHolder.outer.apiClient;
				// The user id is sent as a String, and the loaded user reaches a
				// UserActionObserver for this holder on the main thread.
				String userId = String.valueOf(userProfile.getId());
				apiClient.service.loadUser(userId)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new UserActionObserver(userViewHolder));
				break;
			}
			case 15: {
				Snackbar snackbar = (Snackbar) localTarget;
				Activity activity1 = (Activity) localArgument;
				// The snackbar is dismissed first. The current activity is then finished after the
				// login screen starts, so Back does not return to it.
				snackbar.dismiss();
				Intent intent1 = new Intent(activity1, LoginActivity.class);
				activity1.startActivity(intent1);
				activity1.finish();
				break;
			}
			case 16:
				// Action 16 hands the offer card and the clicked view to a static helper on
				// OfferViewHolder.
				OfferViewHolder.c((OfferViewHolder) localTarget, (CardUiModel.OfferCardUiModel) localArgument, v);
				break;
			default:
				// Every action number not matched above, not only 17, lands here and expects a
				// String target and a PayPalPoliciesAndRightsLinkView argument.
				PayPalPoliciesAndRightsLinkView.a((String) localTarget, (PayPalPoliciesAndRightsLinkView) localArgument, v);
				break;
		}

	}
}
