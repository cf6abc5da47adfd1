/*
 * Runs one of seventeen numbered click actions (0 to 16), plus a fallback for any other number, on
 * the two objects the listener holds, with the action chosen by an integer fixed at construction.
 * Each branch first casts `first` and `second` to the types it needs, so whoever builds the
 * listener must pair the number with matching objects, or the click throws ClassCastException. The
 * branches open a details or settings screen through an Intent, build and show a dialog anchored
 * to the bottom of the screen, or start an RxJava request whose result goes to a callback object.
 * Nothing is stored between clicks.
 */
package app.stream

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import streaming.CastStreamHelper
import com.selnodex.R
import com.selnodex.ui.animes.AnimeDetailsActivity
import com.selnodex.ui.base.BaseActivity
import com.selnodex.ui.moviedetails.MovieDetailsActivity
import com.selnodex.ui.player.activities.EasyPlexMainPlayer
import com.selnodex.ui.player.activities.EmbedActivity
import com.selnodex.ui.seriedetails.SerieDetailsActivity
import com.selnodex.ui.settings.SettingsActivity
import com.selnodex.ui.streaming.StreamingetailsActivity
import com.selnodex.ui.users.UserProfiles
import com.selnodex.ui.users.UserProfilesAdapter
import com.google.android.material.snackbar.Snackbar
import com.ironsource.sdk.k.e_2
import com.xw.repo.BubbleSeekBar
import app.helpers.DialogHelper2
import episodes.EpisodeEntry
import genres.GenreItem
import app.favourites.HistoryAdapter
import imagepicker.ImagePickerBuilder
import imageprovider.ImagePickerSource
import videos.EpisodeItem
import app.dialogs.DismissClickListener as CancelClickListener
import app.dialogs.DismissClickListener as CloseClickListener
import app.dialogs.DialogActionListener
import app.dialogs.DialogCloseListener
import app.dialogs.DismissClickListener
import app.dialogs.ResultRouter
import menu.MediaItemMenuHandler
import h9.AnimeItem as HistoryItem
import media.Movie
import playback.PlaybackRequest
import player.PlayerActivityContract
import playerlist.PlayerEpisodesAdapter
import app.player.PlayerAdHost as PlayerAdAdapter
import playerlist.PlayerAdCallback
import playerlist.PlayerLauncher
import app.model4.UserProfile
import io.reactivex.schedulers.Schedulers
import search.GenreMoviesObserver
import search.SearchAdapter
import app.lanmezo.listeners.RatingSeekBarListener
import app.lanmezo.listeners.RatingSeekBarListenerAlt
import app.lanmezo.listeners.RatingSeekBarListenerThird
import serie.ReviewSubmitListener
import app.lanmezo.listeners.SeasonEpisodesAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.AppConfig
import app.ui.AppUtils
import app.ui.DialogHelper
import app.ui.NetworkUtils
import app.ui.SpacingDecoration

/**
 * Click listener that runs one of several actions, chosen by [type], on the two objects it holds.
 */
class ActionClickListener2(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    /**
     * The clicked view is used only by branch 16 and the fallback; every other branch works only
     * from the two held objects.
     */
    override fun onClick(view: View) {
        // Any type outside 0 to 16 falls to the last branch, which passes both objects, cast as it
        // requires, together with the view, to a static method of e_2.
        when (this.type) {
            0 -> {
                // The presenter gives access to its outer fragment, whose repository and settings
                // supply the episode request and the API key.
                val detailsPresenter = this.first as DetailsFragment.DetailsPresenter
                val episodeEntry = this.second as EpisodeEntry

                val detailsFragment = detailsPresenter.outer

                // The numeric episode id is sent as text, the request runs on the io scheduler,
                // and the response goes to an ApiResponseCallback that holds the presenter.
                com.applovin.exoplayer2.a.q0_2.g(
                    detailsFragment.repository.loadEpisode(
                        java.lang.String.valueOf(episodeEntry.getId()),
                        detailsFragment.settingsManager.getSettings().apiKey
                    )
                        .subscribeOn(Schedulers.io())
                )
                    .subscribe(ApiResponseCallback(detailsPresenter))
            }
            1 -> {
                val adsPresenter = this.first as AdsController.AdsPresenter
                val dialog = this.second as Dialog

                // The controller's own context starts the settings screen, so the dialog is only
                // dismissed and is not used to launch anything.
                val adsController = adsPresenter.outer
                adsController.context.startActivity(Intent(adsController.context, SettingsActivity::class.java))
                dialog.dismiss()
            }
            2 -> {
                val handler = this.first as TopTenAdapter.TopTenViewHolder
                val movie = this.second as Movie

                val adapter = handler.outer

                // The "movie" extra key is the same one that branches 3 and 4 use for their
                // details screens.
                val intent = Intent(adapter.context, MovieDetailsActivity::class.java)
                intent.putExtra("movie", movie)
                adapter.context.startActivity(intent)
            }
            3 -> {
                val handler = this.first as TypedMediaAdapter.TypedViewHolder
                val movie = this.second as Movie

                val adapter = handler.outer

                val intent = Intent(adapter.context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", movie)
                adapter.context.startActivity(intent)
            }
            4 -> {
                val menuHandler = this.first as MediaItemMenuHandler
                val movie = this.second as Movie

                val context = menuHandler.context

                // The literal sits on the left of each comparison, so a null type just fails all
                // three checks; any type other than "anime", "serie" or "movie" leaves the click
                // with no effect.
                if ("anime" == movie.getType()) {
                    val intent = Intent(context, AnimeDetailsActivity::class.java)
                    intent.putExtra("movie", movie)
                    // FLAG_ACTIVITY_NEW_TASK allows startActivity to work when the menu handler's
                    // context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else if ("serie" == movie.getType()) {
                    val intent = Intent(context, SerieDetailsActivity::class.java)
                    intent.putExtra("movie", movie)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else if ("movie" == movie.getType()) {
                    val intent = Intent(context, MovieDetailsActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("movie", movie)
                    context.startActivity(intent)
                }
            }
            5 -> {
                val activity = this.first as MovieDetailsActivity
                val movie = this.second as Movie

                // With no trailer the user only gets a toast; otherwise playback still depends on
                // the network check below.
                if (movie.getTrailer() == null) {
                    AppUtils.showToast(activity.applicationContext, activity.getString(R.string.trailer_not_found))
                } else {
                    val trailer = movie.getTrailer()
                    val title = movie.getDisplayName()
                    val year = movie.getYear()
                    val quality = movie.getQuality()

                    // The warning is shown only when the "wifi_check" preference is true and the
                    // device is on a mobile network; with the preference false, which is also its
                    // default, the trailer plays on any network.
                    if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
                        DialogHelper.showWifiWarning(activity)
                    } else {
                        AppUtils.playTrailer(activity, trailer, title, year, activity.referrer, quality)
                    }
                }
            }
            6 -> {
                val historyHandler = this.first as HistoryAdapter.HistoryItemClickHandler
                val historyItem = this.second as HistoryItem

                val historyAdapter = historyHandler.outer

                val dialog = Dialog(historyAdapter.context)
                // The dialog gets a layout and window parameters through helper calls; the fields
                // changed below then shape the window.
                val lp: WindowManager.LayoutParams = androidx.fragment.app.o_2.a(
                    0,
                    androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false)
                )
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, lp)
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window from the bottom edge.
                lp.gravity = 80
                lp.width = -1
                lp.height = -1

                val movie_title = dialog.findViewById<TextView>(R.id.movietitle)
                val text_overview_label = dialog.findViewById<TextView>(R.id.text_overview_label)

                movie_title.setText(historyItem.getTitle())
                // For a title T the message reads as the confirmation string, one space, T, and
                // then the "from your history" string appended directly.
                text_overview_label.setText(
                    historyAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " +
                        historyItem.getTitle() + historyAdapter.context.getString(R.string.from_your_history)
                )

                // The delete view gets action code 3 along with the handler, the history item and
                // the dialog, so that one listener can act on the adapter and close the dialog.
                dialog.findViewById<View>(R.id.view_delete_from_history)
                    .setOnClickListener(DialogActionListener(3, historyHandler, historyItem, dialog))
                dialog.findViewById<View>(R.id.text_view_cancel).setOnClickListener(CancelClickListener(dialog, 5))

                // The parameters are set on the window after show, once the dialog's window is on
                // screen.
                dialog.show()
                dialog.window!!.setAttributes(lp)

                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(CloseClickListener(dialog, 8))

                dialog.show()
                dialog.window!!.setAttributes(lp)
            }
            // Same as branch 1, except that the context comes in directly instead of through a
            // presenter.
            7 -> {
                val openContext = this.first as Context
                val openDialog = this.second as Dialog

                openContext.startActivity(Intent(openContext, SettingsActivity::class.java))
                openDialog.dismiss()
            }
            8 -> {
                val handler = this.first as PlayerEpisodesAdapter.PlayerEpisodeViewHolder
                val episodeItem = this.second as EpisodeItem

                // Kind is checked before flag, so an episode with kind 1 always opens in
                // EmbedActivity even when its flag is also 1.
                if (episodeItem.getKind() == 1) {
                    val adapter = handler.outer
                    val intent = Intent(adapter.context, EmbedActivity::class.java)
                    intent.putExtra("link", episodeItem.getLink())
                    adapter.context.startActivity(intent)
                } else if (episodeItem.getFlag() == 1) {
                    val adapter = handler.outer
                    val castStreamHelper = CastStreamHelper(adapter.context)

                    // The token field is changed only when a server URL exists and the h1_2.l
                    // check on the settings returns false; otherwise it keeps whatever value it
                    // held before.
                    if (adapter.settings.getSettings().getServerUrl() != null &&
                        !androidx.appcompat.widget.h1_2.l(adapter.settings)
                    ) {
                        val serverUrl = adapter.settings.getSettings().getServerUrl()
                        CastStreamHelper.token = serverUrl
                    }

                    // These are static fields of CastStreamHelper, so their values stay set for
                    // later clicks and for every other helper instance.
                    val apiToken = AppConfig.streamToken
                    CastStreamHelper.baseUrl = apiToken

                    // The listener is attached before resolve, so the resolved stream reaches a
                    // PlayerLauncher that holds this episode.
                    castStreamHelper.listener = PlayerLauncher(handler, episodeItem)
                    castStreamHelper.resolve(episodeItem.getLink())
                } else {
                    val adapter = handler.outer
                    // This path needs the adapter's context to be the running EasyPlexMainPlayer,
                    // because the current title, year, quality and player state all come from its
                    // contract.
                    val contract =
                        (adapter.context as EasyPlexMainPlayer).getPlayerContract() as PlayerActivityContract

                    val title = contract.getTitle()
                    val subtitle = contract.getSubtitle()
                    val imdbId = contract.getImdbId()
                    val year = contract.getYear()
                    val poster = java.lang.String.valueOf(contract.getPoster())
                    val link = episodeItem.getLink()

                    // Only the link and the episode index come from the clicked item; every other
                    // field is copied from the content that is already playing, and the null
                    // arguments are left unset on this path.
                    val request = PlaybackRequest.create(
                        title,
                        subtitle,
                        year,
                        imdbId,
                        contract.getDuration(),
                        link,
                        poster,
                        null,
                        null,
                        null,
                        contract.isTv(),
                        contract.getQuality(),
                        contract.getLanguage(),
                        null,
                        contract.playerOptions.value,
                        contract.isTv(),
                        contract.getEpisodeCount(),
                        episodeItem.getIndex(),
                        contract.isLive(),
                        contract.isFavorite(),
                        contract.subtitleSelector.value,
                        contract.audioSelector.value,
                        contract.getResumePosition(),
                        contract.getStreamType(),
                        contract.trackLoader.value,
                        contract.getTotalDuration(),
                        contract.getPlaybackId(),
                        contract.settings.value
                    )

                    // The adapter keeps the request it built before the player loads it, and then
                    // the episode list is hidden.
                    adapter.playbackRequest = request

                    (adapter.context as EasyPlexMainPlayer).loadMedia(request)
                    (adapter.playerContext as EasyPlexMainPlayer).hideEpisodeList()
                }
            }
            9 -> {
                val action = this.first as PlayerAdAdapter.PlayerAdAction
                val movie = this.second as Movie

                // The movie is fetched again by id on the io scheduler, and the result is
                // delivered on the main thread to PlayerAdCallback, which holds the action.
                action.outer.repository.fetchById(movie.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PlayerAdCallback(action))
            }
            10 -> {
                val holder = this.first as SearchAdapter.ViewHolder
                val genreItem = this.second as GenreItem

                val adapter = holder.outer

                // Spacing 0 passes through AppUtils.dp as zero pixels, so the grid items sit with
                // no gap between them.
                val spaceSize = 0
                val gridSpan = 4

                val genreDialog = Dialog(adapter.context)
                val lp: WindowManager.LayoutParams = androidx.fragment.app.o_2.a(
                    0,
                    androidx.appcompat.widget.h1_2.d(genreDialog, 1, R.layout.dialog_movies_by_genres, false)
                )
                androidx.datastore.preferences.protobuf.q0_2.i(genreDialog, lp)
                lp.gravity = 80
                lp.width = -1
                lp.height = -1

                val rv_movies_genres = genreDialog.findViewById<RecyclerView>(R.id.rv_movies_genres)

                val movie_title = genreDialog.findViewById<TextView>(R.id.movietitle)

                movie_title.setText(genreItem.getName())

                // The genre id is set before the observer is attached, so the first observation
                // already reflects the clicked genre.
                val genreId = adapter.genreId
                genreId.setValue(java.lang.String.valueOf(genreItem.getId()))

                // switchMap turns each genre id value into a fresh source through
                // GenreMoviesObserver and drops the previous source when the id changes.
                val liveData = androidx.lifecycle.Transformations.switchMap(genreId, GenreMoviesObserver(holder))

                val baseActivity = adapter.context as BaseActivity

                // The movies adapter is shared through the outer SearchAdapter; ResultRouter with
                // code 9 feeds it results, and the dialog's grid then shows it.
                val moviesAdapter = adapter.moviesAdapter

                // Observation follows the activity's lifecycle and ends when the dialog is
                // dismissed or the activity is destroyed.
                liveData.observe(baseActivity, ResultRouter(moviesAdapter, 9))
                genreDialog.setOnDismissListener { liveData.removeObservers(baseActivity) }

                // The grid has four columns, while the spacing decoration gets its own count of 3.
                val gridLayoutManager = GridLayoutManager(adapter.context, gridSpan)
                rv_movies_genres.setLayoutManager(gridLayoutManager)

                val dp = AppUtils.dp(adapter.context, spaceSize)

                rv_movies_genres.addItemDecoration(SpacingDecoration(3, dp))

                rv_movies_genres.setAdapter(moviesAdapter)

                genreDialog.show()
                genreDialog.window!!.setAttributes(lp)

                // The close button gets DialogCloseListener with code 11 and the dialog it closes.
                genreDialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogCloseListener(genreDialog, 11))

                genreDialog.show()
                genreDialog.window!!.setAttributes(lp)
            }
            11 -> {
                val handler = this.first as SeasonEpisodesAdapter.ReviewSettingsClickHandler
                val dialog = this.second as Dialog

                val adapter = handler.outer

                adapter.context.startActivity(Intent(adapter.context, SettingsActivity::class.java))
                dialog.dismiss()
            }
            12 -> {
                val reviewActivity = this.first as SerieDetailsActivity
                val reviewMovie = this.second as Movie

                // A missing access token means the user is not logged in, so the review dialog is
                // never built and only a short toast appears.
                if (reviewActivity.session.getAuth().getAccessToken() == null) {
                    Toast.makeText(
                        reviewActivity, reviewActivity.getText(R.string.review_require_login),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val dialog = Dialog(reviewActivity)
                    // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                    // setContentView, because Android rejects feature requests once content has
                    // been added.
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(R.layout.dialog_review)
                    dialog.setCancelable(true)
                    val params: WindowManager.LayoutParams = androidx.fragment.app.o_2.a(0, dialog.window)
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, params)
                    // As in the other dialogs, the window is placed at the bottom (80) and fills
                    // both dimensions (-1).
                    params.gravity = 80
                    params.width = -1
                    params.height = -1

                    val movie_title = dialog.findViewById<TextView>(R.id.movietitle)
                    val txtUserRating = dialog.findViewById<TextView>(R.id.userRating)
                    val storySeekbar = dialog.findViewById<BubbleSeekBar>(R.id.storySeekbar)
                    val caractersSeekbar = dialog.findViewById<BubbleSeekBar>(R.id.caractersSeekbar)
                    val mottionsDesginSeekbar = dialog.findViewById<BubbleSeekBar>(R.id.mottionsdesginSeekbar)
                    val musicSeekbar = dialog.findViewById<BubbleSeekBar>(R.id.musicSeekbar)

                    movie_title.setText(reviewMovie.getTitle())

                    // Each listener gets the rating TextView and all four bars, not just the bar
                    // it is attached to.
                    val listener1 = RatingSeekBarListener(
                        txtUserRating, storySeekbar,
                        caractersSeekbar, mottionsDesginSeekbar, musicSeekbar
                    )
                    storySeekbar.setOnProgressChangedListener(listener1)

                    val listener2 = RatingSeekBarListenerAlt(
                        txtUserRating, storySeekbar,
                        caractersSeekbar, mottionsDesginSeekbar, musicSeekbar
                    )
                    caractersSeekbar.setOnProgressChangedListener(listener2)

                    val listener3 = RatingSeekBarListenerThird(
                        txtUserRating,
                        storySeekbar, caractersSeekbar, mottionsDesginSeekbar, musicSeekbar
                    )
                    mottionsDesginSeekbar.setOnProgressChangedListener(listener3)

                    val listener4 = RatingSeekBarListener(
                        txtUserRating,
                        storySeekbar, caractersSeekbar, mottionsDesginSeekbar, musicSeekbar
                    )
                    musicSeekbar.setOnProgressChangedListener(listener4)

                    val view_report = dialog.findViewById<Button>(R.id.view_report)

                    dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissClickListener(dialog, 20))

                    // Submitting hands the activity, the movie, all four bars and the dialog to
                    // ReviewSubmitListener, so the scores are read from the bars when the button
                    // is pressed.
                    view_report.setOnClickListener(
                        ReviewSubmitListener(
                            reviewActivity, reviewMovie, storySeekbar, caractersSeekbar,
                            mottionsDesginSeekbar, musicSeekbar, dialog
                        )
                    )

                    dialog.show()
                    dialog.window!!.setAttributes(params)
                    // The close button and the window parameters go to DialogHelper2 with code 21
                    // after the dialog is shown.
                    DialogHelper2.showWithCloseButton(dialog, 21, dialog.findViewById<View>(R.id.bt_close), params)
                }
            }
            13 -> {
                val settingsActivity = this.first as SettingsActivity
                val dialog = this.second as Dialog

                // The history is cleared first, and only then does the confirmation toast appear
                // and the dialog close.
                settingsActivity.historyRepository.clear()
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
            14 -> {
                val streamingActivity = this.first as StreamingetailsActivity
                val dialog = this.second as Dialog

                streamingActivity.startActivity(Intent(streamingActivity, SettingsActivity::class.java))
                dialog.dismiss()
            }
            15 -> {
                val profileHolder = this.first as UserProfilesAdapter.ProfileHolder
                val userProfile = this.second as UserProfile

                val adapter = profileHolder.outer

                // Comparing with true turns a null editMode value into false, so only an explicit
                // true goes to the image picker.
                val isAddProfile = true == adapter.viewModel.editMode.value

                if (isAddProfile) {
                    val activity = adapter.context as UserProfiles

                    // The picker reads PNG or JPEG files from the gallery, caps them at 1080 by
                    // 1920, and crops to a 1.0 by 1.0 ratio, which gives a square image.
                    val builder = ImagePickerBuilder(activity)
                    builder.crop = true
                    builder.source = ImagePickerSource.GALLERY
                    builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    builder.maxWidth = 1080
                    builder.maxHeight = 1920
                    builder.cropX = 1.0f
                    builder.cropY = 1.0f
                    builder.crop = true
                    builder.launch()
                } else {
                    val sharedPrefs = adapter.preferences
                    val userId = userProfile.getId()
                    // commit writes synchronously, so the id, name and avatar are saved before
                    // BaseActivity starts and can be read there.
                    val editor: SharedPreferences.Editor = sharedPrefs.editor
                    editor.putInt("profile_id", userId).commit()
                    editor.putString("profile_name", userProfile.getName()).commit()
                    editor.putString("profile_avatar", userProfile.getAvatar()).commit()
                    editor.apply()
                    // The profiles screen finishes after it launches BaseActivity, so Back does
                    // not lead to it from the new screen.
                    adapter.context.startActivity(Intent(adapter.context, BaseActivity::class.java))
                    (adapter.context as UserProfiles).finish()
                }
            }
            16 -> {
                val snackbar = this.first as Snackbar
                val clickListener = this.second as View.OnClickListener

                // The wrapped listener gets the same clicked view and runs while the snackbar is
                // still shown; the snackbar is dismissed only after the listener returns.
                clickListener.onClick(view)
                snackbar.dismiss()
            }
            else -> e_2.b(this.first as e_2, this.second as e_2.b_2, view)
        }
    }
}
