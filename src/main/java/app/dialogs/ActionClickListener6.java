/*
 * Runs one of seventeen numbered click actions, or a default, chosen by an integer fixed when the
 * listener is built; the two Object arguments are cast to whatever types that action needs. Most
 * branches open a details, login or settings screen, or build a full-screen bottom dialog whose
 * buttons get listeners from this package. Others start an episode request on the IO scheduler,
 * resolve a trailer link through a stream helper, or choose between streaming, an ad unlock and a
 * premium prompt. The only state that changes is on the objects passed in and in static fields of
 * CastStreamHelper.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.casts.CastDetailsActivity;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.xw.repo.BubbleSeekBar;

import com.applovin.exoplayer2.a.q0_2;
import app.stream.AnimeEpisodeHandler;
import app.stream.DialogClickListener;
import app.stream.EpisodeRequestObserver;
import app.stream.MediaAdapter;
import app.stream.MediaListAdapter;
import app.stream.PosterAdapter;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.NetworkUtils;
import app.ui.AppConfig;
import app.favourites.FavouriteItemAdapter;
import app.player.callbacks.CastController;
import app.player.dialog.KeyedEntry;
import app.player.dialog.NavigationMenuHost;
import app.model2.CreditsResponse;
import app.streaming.StreamingListAdapter;
import search.CommentOwner;
import h9.AnimeItem;
import media.Movie;
import model.WatchItem;
import app.trailer.TrailerHost;
import app.trailer.TrailerLinkCallback;
import app.trailer.TrailerStreamCallback;
import videos.EpisodeItem;
import episodes.EpisodeEntry;
import streaming.CastStreamHelper;
import repository.ApiService;
import io.reactivex.schedulers.Schedulers;
import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import ads.AdManager;
import app.browse.MovieClickHandler;
import app.dialogs.SeekBarValueListener;
import app.dialogs.SeekBarChangeListener;
import app.dialogs.ProgressLabelUpdater;
import app.review.ReviewSubmitListener;
import app.dialogs.RatingSliderListener;
import app.helpers.DialogHelper2;

/**
 * One reusable listener type serves many unrelated buttons: the creator picks the branch with
 * actionType and supplies the two objects that branch casts and uses.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * The meaning and expected type of firstArg and secondArg depend on actionType; pairing a
     * selector with the wrong argument types makes the click throw ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int actionType;

    /**
     * Nothing is checked here, so a mismatch between actionType and the argument types only
     * surfaces when the view is clicked.
     */
    public ActionClickListener6(int actionType, Object firstArg, Object secondArg) {
        this.actionType = actionType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionType;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Every case returns on its own, so no branch falls through into the next one.
        switch (action) {
            // Dismisses the snackbar, opens login, then finishes the anime details screen so Back
            // does not return to it.
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) first;
                BaseTransientBottomBar snackbar = (Snackbar) second;
                int animeDetailsFlag = AnimeDetailsActivity.INIT_FLAG;
                // The discarded getClass call throws NullPointerException when the activity is
                // null, before the snackbar is touched.
                animeDetailsActivity.getClass();
                snackbar.dismiss();
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, LoginActivity.class));
                animeDetailsActivity.finish();
                return;
            // Opens the cast member's Instagram page through an ACTION_VIEW intent when the guard
            // holds, and otherwise shows a short toast.
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) first;
                CreditsResponse creditsResponse = (CreditsResponse) second;
                int castDetailsFlag = CastDetailsActivity.INIT_FLAG;
                castDetailsActivity.getClass();
                if (creditsResponse.getTwitterId() != null) {
                    // Appends the Instagram id to the Instagram base address; whichever app or
                    // browser handles that URL opens it.
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/" + creditsResponse.getInstagramId())));
                    return;
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(castDetailsActivity, "No Instagram Found", 0).show();
                    return;
                }
            // Shows the download item's popup menu anchored to the clicked view, using the view's
            // own context.
            case 2:
                NavigationMenuHost.Callback callback = (NavigationMenuHost.Callback) first;
                KeyedEntry keyedEntry = (KeyedEntry) second;
                int menuViewType = NavigationMenuHost.Constants.VIEW_TYPE;
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popup.getMenuInflater().inflate(R.menu.download_item_popup, popup.getMenu());
                // Menu item clicks go to a listener built with selector 4, the callback and the
                // entry.
                popup.setOnMenuItemClickListener(new androidx.fragment.app.h_2(4, callback, keyedEntry));
                popup.show();
                return;
            // Asks the API for the anime episode by id and passes the response to an observer that
            // holds the detail fragment holder.
            case 3:
                AnimeEpisodeHandler.DetailFragmentHolder detailFragmentHolder = (AnimeEpisodeHandler.DetailFragmentHolder) first;
                EpisodeEntry episodeEntry = (EpisodeEntry) second;
                AnimeEpisodeHandler animeEpisodeHandler = detailFragmentHolder.outer;
                ApiService apiService = animeEpisodeHandler.apiService;
                // The episode id is converted to a String, and the signed-in user's access token
                // goes with it, so getUserInfo must be non-null here; the request is subscribed on
                // the IO scheduler.
                q0_2.g(apiService.api.getAnimeEpisodeByImdb(String.valueOf(episodeEntry.getId()), animeEpisodeHandler.authManager.getUserInfo().getAccessToken()).subscribeOn(Schedulers.io())).subscribe(new EpisodeRequestObserver(detailFragmentHolder));
                return;
            // Opens the series details screen for the tapped poster, with the Movie in the "movie"
            // extra.
            case 4:
                PosterAdapter.ViewHolder viewHolder = (PosterAdapter.ViewHolder) first;
                Movie movie = (Movie) second;
                int posterViewType = PosterAdapter.ViewHolder.VIEW_TYPE;
                viewHolder.getClass();
                PosterAdapter posterAdapter = viewHolder.outer;
                // Uses the adapter's context rather than the clicked view's context to build and
                // start the intent.
                Intent intent = new Intent(posterAdapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                posterAdapter.context.startActivity(intent);
                return;
            // Same as case 4 but for MediaListAdapter rows; it also opens the series screen.
            case 5:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) first;
                Movie movie2 = (Movie) second;
                int mediaListViewType = MediaListAdapter.MediaViewHolder.viewType;
                mediaViewHolder.getClass();
                MediaListAdapter mediaListAdapter = mediaViewHolder.outer;
                Intent intent2 = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", movie2);
                mediaListAdapter.context.startActivity(intent2);
                return;
            // MediaAdapter rows open the movie details screen instead of the series one.
            case 6:
                MediaAdapter.MediaViewHolder mediaViewHolder2 = (MediaAdapter.MediaViewHolder) first;
                Movie movie3 = (Movie) second;
                int mediaViewType = MediaAdapter.MediaViewHolder.viewType;
                mediaViewHolder2.getClass();
                MediaAdapter mediaAdapter = mediaViewHolder2.outer;
                Intent intent3 = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", movie3);
                mediaAdapter.context.startActivity(intent3);
                return;
            // Opens the review dialog for a movie, but only for a signed-in user.
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) first;
                Movie movie4 = (Movie) second;
                // A null user id means nobody is signed in, so the branch shows a short toast and
                // returns before building any dialog.
                if (movieDetailsActivity.authManager.getUserInfo().getId() == null) {
                    Toast.makeText(movieDetailsActivity, movieDetailsActivity.getText(R.string.review_require_login), 0).show();
                    return;
                }
                Dialog dialog = new Dialog(movieDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so
                // the dialog fills the window from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                // The third bar is set to GONE (8) but still receives a listener and is still
                // passed to the submit listener.
                bubbleSeekBar3.setVisibility(8);
                textView.setText(movie4.getTitle());
                // Each bar's listener gets the rating label and all four bars, so a change on any
                // bar is handled with every bar's current value at hand.
                bubbleSeekBar.setOnProgressChangedListener(new RatingSliderListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarValueListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new SeekBarChangeListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new ProgressLabelUpdater(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                Button button = (Button) dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 8));
                // Submission gets the activity, the movie, all four bars and the dialog.
                button.setOnClickListener(new ReviewSubmitListener(movieDetailsActivity, movie4, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                dialog.show();
                // The prepared layout parameters are applied to the window once the dialog is
                // showing.
                dialog.getWindow().setAttributes(layoutParams);
                DialogHelper2.showWithCloseButton(dialog, 10, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
            // Same as case 0 but from the movie details screen: dismiss the snackbar, open login,
            // and finish this screen.
            case 8:
                MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) first;
                BaseTransientBottomBar snackbar2 = (Snackbar) second;
                int movieDetailsFlag = MovieDetailsActivity.INIT_FLAG;
                movieDetailsActivity2.getClass();
                snackbar2.dismiss();
                movieDetailsActivity2.startActivity(new Intent(movieDetailsActivity2, LoginActivity.class));
                movieDetailsActivity2.finish();
                return;
            // Handles a trailer or episode item. The settings' downloadOptions value picks one of
            // two trees; in both, an external link opens directly and an embedded link is resolved
            // first.
            case 9:
                TrailerHost.TrailerAction trailerAction = (TrailerHost.TrailerAction) first;
                EpisodeItem episodeItem = (EpisodeItem) second;
                TrailerHost trailerHost = trailerAction.outer;
                // Option 1: external links open directly, embedded links are resolved through
                // TrailerLinkCallback, and any other item shows the download-choice dialog.
                if (trailerHost.settingsManager.getSettings().getDownloadOptions() == 1) {
                    // An external flag of 1 sends the raw link to ACTION_VIEW with no resolving.
                    if (episodeItem.getExternal() == 1) {
                        trailerHost.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episodeItem.getLink())));
                        return;
                    }
                    if (episodeItem.getEmbed() == 1) {
                        // A new helper replaces any earlier one on the host, so only the latest
                        // resolve's listener stays reachable from the host.
                        CastStreamHelper castStreamHelper = new CastStreamHelper(trailerHost.context);
                        trailerHost.castStreamHelper = castStreamHelper;
                        // The token is set only when a stream API key exists and the h1_2.l check
                        // on the settings manager is false; otherwise the static token keeps its
                        // previous value.
                        if (trailerHost.settingsManager.getSettings().getStreamApiKey() != null && !androidx.appcompat.widget.h1_2.l(trailerHost.settingsManager)) {
                            CastStreamHelper castStreamHelper2 = trailerHost.castStreamHelper;
                            CastStreamHelper.token = android.support.v4.media.a_2.k(trailerHost.settingsManager, castStreamHelper2);
                        }
                        CastStreamHelper castStreamHelper3 = trailerHost.castStreamHelper;
                        String appId = AppConfig.appId;
                        castStreamHelper3.getClass();
                        // token and baseUrl are static, so every CastStreamHelper instance shares
                        // them, and the last writer wins.
                        CastStreamHelper.baseUrl = appId;
                        // The listener must be set before resolve so that a result is delivered to
                        // it.
                        trailerHost.castStreamHelper.listener = new TrailerLinkCallback(trailerAction, episodeItem);
                        trailerHost.castStreamHelper.resolve(episodeItem.getLink());
                        return;
                    }
                    // Bottom full-screen dialog with three download choices; each row gets its own
                    // listener carrying the action and the item.
                    Dialog dialog2 = new Dialog(trailerHost.context);
                    WindowManager.LayoutParams layoutParams2 = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_download_options, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog2, layoutParams2);
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.withAdm);
                    LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.withApp);
                    LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.with1DM);
                    linearLayout.setOnClickListener(new ClickDispatcher(9, trailerAction, episodeItem));
                    linearLayout3.setOnClickListener(new ItemClickListener2(9, trailerAction, episodeItem));
                    // Only the in-app row's listener also receives the dialog.
                    linearLayout2.setOnClickListener(new DialogClickListener3(3, trailerAction, episodeItem, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog2, 6));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // Any other downloadOptions value: external links open directly, embedded links
                // resolve through TrailerStreamCallback, and everything else starts a download of
                // the raw link at once.
                if (episodeItem.getExternal() == 1) {
                    trailerHost.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episodeItem.getLink())));
                    return;
                } else if (episodeItem.getEmbed() == 1) {
                    CastStreamHelper castStreamHelper4 = new CastStreamHelper(trailerHost.context);
                    trailerHost.castStreamHelper = castStreamHelper4;
                    if (trailerHost.settingsManager.getSettings().getStreamApiKey() != null && !androidx.appcompat.widget.h1_2.l(trailerHost.settingsManager)) {
                        CastStreamHelper castStreamHelper5 = trailerHost.castStreamHelper;
                        CastStreamHelper.token = android.support.v4.media.a_2.k(trailerHost.settingsManager, castStreamHelper5);
                    }
                    CastStreamHelper castStreamHelper6 = trailerHost.castStreamHelper;
                    String appId = AppConfig.appId;
                    castStreamHelper6.getClass();
                    CastStreamHelper.baseUrl = appId;
                    trailerHost.castStreamHelper.listener = new TrailerStreamCallback(trailerAction, episodeItem);
                    trailerHost.castStreamHelper.resolve(episodeItem.getLink());
                    return;
                } else {
                    trailerAction.startDownload(episodeItem, episodeItem.getLink());
                    return;
                }
            // Asks for confirmation before removing a watch-history item; the actual removal is
            // left to the delete button's listener.
            case 10:
                FavouriteItemAdapter.ViewHolder viewHolder2 = (FavouriteItemAdapter.ViewHolder) first;
                WatchItem watchItem = (WatchItem) second;
                int favouriteViewType = FavouriteItemAdapter.ViewHolder.VIEW_TYPE;
                viewHolder2.getClass();
                FavouriteItemAdapter favouriteItemAdapter = viewHolder2.outer;
                Dialog dialog3 = new Dialog(favouriteItemAdapter.context);
                WindowManager.LayoutParams layoutParams3 = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog3, layoutParams3);
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                TextView textView3 = (TextView) dialog3.findViewById(R.id.movietitle);
                TextView textView4 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                textView3.setText(watchItem.getTitle());
                // The second string is appended with no space before it, e.g. "<prompt>
                // Dune<from-your-lists text>".
                textView4.setText(favouriteItemAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + watchItem.getTitle() + favouriteItemAdapter.context.getString(R.string.from_your_lists));
                // Delete gets the view holder, the item and the dialog; cancel and the close
                // button each only get the dialog.
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener(1, viewHolder2, watchItem, dialog3));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog3, 11));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog3, 9));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                return;
            // Opens settings from the given context and then dismisses the dialog that offered it.
            case 11:
                Context context = (Context) first;
                Dialog dialog4 = (Dialog) second;
                int adViewType = AdManager.AdManagerHolder.VIEW_TYPE;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog4.dismiss();
                return;
            // Decides whether tapping a movie streams it, shows an ad to unlock it, or shows the
            // no-stream or premium dialog. Source mode 1 reads streamVideos and
            // streamVideosAdUnlock; any other mode reads videos and videosAdUnlock. The checks run
            // in the same order in both modes.
            case 12:
                MovieClickHandler.ClickListener clickListener = (MovieClickHandler.ClickListener) first;
                Movie movie5 = (Movie) second;
                int videoSourceMode = clickListener.outer.appContext.getSettings().getVideoSourceMode();
                MovieClickHandler movieClickHandler = clickListener.outer;
                DownloadManager downloadManager = movieClickHandler.downloadManager;
                AppContext appContext = movieClickHandler.appContext;
                Context context2 = movieClickHandler.context;
                ProfilePreferences profilePreferences = movieClickHandler.profilePreferences;
                // In this mode getVideos is called without a null check, so the list must be
                // non-null.
                if (videoSourceMode != 1) {
                    // An empty list always ends at the no-stream dialog, whatever the premium
                    // flags are.
                    if (movie5.getVideos().isEmpty()) {
                        DialogHelper.showNoStream(context2);
                        return;
                    } else if (movie5.getPremium() == 1 && androidx.activity.f_2.f(profilePreferences) == 1) {
                        downloadManager.prepare();
                        MovieClickHandler.startStream(movieClickHandler, movie5);
                        return;
                    } else if (appContext.getSettings().getVideosAdUnlock() == 1 && movie5.getPremium() != 1 && androidx.activity.f_2.f(profilePreferences) == 0) {
                        clickListener.showAdToUnlock(movie5);
                        return;
                    } else if (appContext.getSettings().getVideosAdUnlock() == 0 && movie5.getPremium() == 0) {
                        MovieClickHandler.startStream(movieClickHandler, movie5);
                        return;
                    } else if (androidx.activity.f_2.f(profilePreferences) == 1 && movie5.getPremium() == 0) {
                        MovieClickHandler.startStream(movieClickHandler, movie5);
                        return;
                    } else {
                        DialogHelper.showPremium(context2);
                        return;
                    }
                } else if (movie5.getStreamVideos() == null || movie5.getStreamVideos().isEmpty()) {
                    DialogHelper.showNoStream(context2);
                    return;
                } else if (movie5.getPremium() == 1 && androidx.activity.f_2.f(profilePreferences) == 1) {
                    downloadManager.prepare();
                    MovieClickHandler.startStream(movieClickHandler, movie5);
                    return;
                } else if (appContext.getSettings().getStreamVideosAdUnlock() == 1 && movie5.getPremium() != 1 && androidx.activity.f_2.f(profilePreferences) == 0) {
                    clickListener.showAdToUnlock(movie5);
                    return;
                } else if (appContext.getSettings().getStreamVideosAdUnlock() == 0 && movie5.getPremium() == 0) {
                    MovieClickHandler.startStream(movieClickHandler, movie5);
                    return;
                } else if (androidx.activity.f_2.f(profilePreferences) == 1 && movie5.getPremium() == 0) {
                    MovieClickHandler.startStream(movieClickHandler, movie5);
                    return;
                } else {
                    DialogHelper.showPremium(context2);
                    return;
                }
            // Same as case 11, but the context comes from the presenter's CommentOwner.
            case 13:
                CommentOwner.MovieStreamPresenter movieStreamPresenter = (CommentOwner.MovieStreamPresenter) first;
                Dialog dialog5 = (Dialog) second;
                CommentOwner commentOwner = movieStreamPresenter.outer;
                commentOwner.context.startActivity(new Intent(commentOwner.context, SettingsActivity.class));
                dialog5.dismiss();
                return;
            // Plays the series trailer, unless the user turned on the Wi-Fi check and the device
            // is on mobile data.
            case 14:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) first;
                Movie movie6 = (Movie) second;
                int serieDetailsFlag = SerieDetailsActivity.INIT_FLAG;
                serieDetailsActivity.getClass();
                String trailerUrl = movie6.getTrailerUrl();
                String title = movie6.getTitle();
                String backdropPath = movie6.getBackdropPath();
                String linkType = movie6.getLinkType();
                // "wifi_check" defaults to false, so the warning only appears after the user opts
                // in.
                if (serieDetailsActivity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(serieDetailsActivity)) {
                    DialogHelper.showWifiWarning(serieDetailsActivity);
                    return;
                } else {
                    // The trailer URL, title, backdrop, settings manager and link type are handed
                    // to AppUtils to start playback.
                    AppUtils.startPlayback(serieDetailsActivity, trailerUrl, title, backdropPath, serieDetailsActivity.settingsManager, linkType);
                    return;
                }
            // Opens the streaming details screen from the adapter's context, with the Movie in the
            // "movie" extra.
            case 15:
                StreamingListAdapter.StreamingViewHolder itemHolder = (StreamingListAdapter.StreamingViewHolder) first;
                Movie movie7 = (Movie) second;
                int streamingViewType = StreamingListAdapter.StreamingViewHolder.VIEW_TYPE;
                itemHolder.getClass();
                StreamingListAdapter streamingListener = itemHolder.adapter;
                Intent intent4 = new Intent(streamingListener.context, StreamingetailsActivity.class);
                intent4.putExtra("movie", movie7);
                streamingListener.context.startActivity(intent4);
                return;
            // Same confirmation dialog as case 10, but for an item from the player callbacks; the
            // message ends with the "from history" string.
            case 16:
                CastController.PlayerCallbacks playerCallbacks = (CastController.PlayerCallbacks) first;
                AnimeItem animeItem = (AnimeItem) second;
                int castViewType = CastController.PlayerCallbacks.VIEW_TYPE;
                playerCallbacks.getClass();
                CastController castController = playerCallbacks.outer;
                Dialog dialog6 = new Dialog(castController.context);
                WindowManager.LayoutParams layoutParams4 = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog6, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog6, layoutParams4);
                layoutParams4.gravity = 80;
                layoutParams4.width = -1;
                layoutParams4.height = -1;
                TextView textView5 = (TextView) dialog6.findViewById(R.id.movietitle);
                TextView textView6 = (TextView) dialog6.findViewById(R.id.text_overview_label);
                String itemType = animeItem.type;
                // The discarded getClass call throws if type is null, so every item here must have
                // a type.
                itemType.getClass();
                // Type "1" or "anime" prefixes the series name, e.g. "Naruto : Episode 3"; any
                // other type shows only the title.
                if (!itemType.equals("1") && !itemType.equals("anime")) {
                    textView5.setText(animeItem.getTitle());
                } else {
                    textView5.setText(animeItem.serieName + " : " + animeItem.getTitle());
                }
                Context context3 = castController.context;
                textView6.setText(context3.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animeItem.getTitle() + context3.getString(R.string.from_history));
                // Delete gets selector 5, the callbacks, the item and the dialog; cancel and close
                // only dismiss the dialog.
                dialog6.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(5, playerCallbacks, animeItem, dialog6));
                dialog6.findViewById(R.id.text_view_cancel).setOnClickListener(new SettingsDialogClickListener(dialog6, 14));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams4);
                dialog6.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog6, 15));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams4);
                return;
            // Any actionType outside 0 to 16, including negative values, goes to the
            // payment-method adapter's handler with the clicked view.
            default:
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) first, (RecyclerView.ViewHolder) second, view);
                return;
        }
    }
}
