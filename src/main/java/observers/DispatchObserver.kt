/*
 * Routes each change from an androidx.lifecycle Observer to one of many UI updates, chosen by the
 * fixed kind number passed at construction. The target given with it must be the type that branch
 * casts it to, and the emitted value must match the branch's cast, or the cast throws
 * ClassCastException. Kinds 0 to 18 update this app's screens directly: they fill adapters, set up
 * RecyclerViews, toggle empty or loading views, show dialogs or finish activities. Kinds 19 to 28
 * and every other number hand the casted target and value to a static method of a PayPal or Stripe
 * class. The instance keeps no state beyond target and kind, so one instance always drives the
 * same handler.
 */
package observers

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.appodeal.ads.c6_2
import com.selnodex.R
import com.selnodex.ui.animes.AnimeDetailsActivity
import com.selnodex.ui.downloadmanager.ui.settings.SettingsActivity
import com.selnodex.ui.login.PasswordForget
import com.selnodex.ui.moviedetails.MovieDetailsActivity
import com.selnodex.ui.payment.PaymentPaypal
import com.selnodex.ui.player.activities.EasyPlexMainPlayer
import com.selnodex.ui.player.activities.SourcesHolder
import com.selnodex.ui.seriedetails.SerieDetailsActivity
import com.selnodex.ui.streaming.StreamingetailsActivity
import com.selnodex.ui.upcoming.UpcomingTitlesActivity
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.payments.paymentlauncher.PaymentResult

import api.model.HomeResponse

import app.home.HomeFragment2

import k0.n1_2

import app.data.ContinueItem

import lb.DialogHolder
import lb.GridFragment
import lb.LoadStateBinder
import lb.StateBinderNullable
import lb.StateBinderUnit

import search.SearchFragment

import app.favourites.FavoritesFragment
import app.favourites.FavoritesListFragment

import app.lanmezo.listeners.RelatedsAdapter
import app.streaming.StreamingListAdapter

import app.ui.DialogHelper
import app.ui.AppUtils
import app.ui.SpacingDecoration

import app.player.listeners.NextEpisodeTimer
import app.player.listeners.PlaybackStartSubscriber

import app.api.Resource

import app.model2.CreditsResponse

import genres.GenreResponse

import playback.FavoriteResult

import com.bumptech.glide.load.engine.DiskCacheStrategy

import releases.UpcomingItem

import cast.CastAdapter

import eb.IndexClickListener

import hc.PreferenceKeys

import androidx.paging.PagedList

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

import player.PlayerActivityContract

/**
 * Single observer that routes each change to the handler selected by [kind],
 * passing along the [target] it was created for.
 */
class DispatchObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * The casts below are unchecked. For a generic type such as n1_2<Any?> only the raw class is
     * checked at runtime. A value of the wrong type fails at its cast, which comes before that
     * branch touches any view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The branches are not in numeric order, but when matches by value, so their order has no
        // effect. Any kind without its own branch, negative numbers included, falls to else.
        when (kind) {
            0 -> {
                // Kind 0 writes the emitted value into the target's value property unchanged, null
                // included.
                val state = target as n1_2<Any?>
                state.value = value
            }
            3 -> {
                val fragment = target as HomeFragment2
                val response = value as HomeResponse
                // Kind 3 replaces the genre adapter's items with response.choosed and re-sets its
                // context from the hosting activity on every emission before a full refresh.
                fragment.genreAdapter.items = response.choosed
                fragment.genreAdapter.context = fragment.requireActivity()
                fragment.genreAdapter.notifyDataSetChanged()
                // Visibility follows itemCount after the refresh. For example, an empty choosed
                // list gives 0 items, so the list and its header are both hidden. A non-empty list
                // shows them again.
                if (fragment.genreAdapter.itemCount == 0) {
                    fragment.binding.genreList.visibility = View.GONE
                    fragment.binding.genreHeader.visibility = View.GONE
                } else {
                    fragment.binding.genreList.visibility = View.VISIBLE
                    fragment.binding.genreHeader.visibility = View.VISIBLE
                }
            }
            1 -> {
                val activity = target as AnimeDetailsActivity
                val response = value as CreditsResponse
                // Each emission builds a new CastAdapter from the activity's settings and
                // listener, replacing the previous one before the cast is added.
                activity.castAdapter = CastAdapter(
                    activity.castSettings,
                    activity,
                    activity.castListener
                )
                activity.castAdapter.addCast(response.cast)
                activity.binding.castList.adapter = activity.castAdapter
                activity.binding.castList.setHasFixedSize(true)
                activity.binding.castList.isNestedScrollingEnabled = false
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout
                // unreversed, so the cast scrolls sideways.
                activity.binding.castList.layoutManager = LinearLayoutManager(activity, 0, false)
                val castSpacingPx = AppUtils.spacingPx(activity, 0)
                activity.binding.castList.addItemDecoration(SpacingDecoration(1, castSpacingPx))
            }
            2 -> {
                val activity = target as SettingsActivity
                // A null title leaves the current text as it is. The safe call also skips the
                // update when titleView is null.
                val result = value as String?
                if (result != null) {
                    activity.titleView?.text = result
                }
            }
            4 -> {
                val binder = target as LoadStateBinder
                // Kind 4 ignores a null list and binds only non-null values to the state view.
                val loadState = value as PagedList<*>?
                if (loadState != null) {
                    val stateView = binder.binding.stateView
                    stateView.bind(loadState)
                }
            }
            5 -> {
                val holder = target as DialogHolder
                val genreResponse = value as GenreResponse
                val button = holder.binding.button
                // The button's click listener is attached on every emission, whether or not any
                // genres arrived.
                val itemListener = IndexClickListener(holder, 2)
                button.setOnClickListener(itemListener)
                // With genres, the empty view is hidden and the spinner gets the items plus a
                // selection listener. With none, only the empty view is shown and the spinner
                // keeps whatever it had.
                if (genreResponse.genres.isNotEmpty()) {
                    holder.binding.emptyView.visibility = View.GONE
                    holder.binding.spinner.setItem(genreResponse.genres)
                    val spinnerListener = StateBinderNullable(holder)
                    holder.binding.spinner.setOnItemSelectedListener(spinnerListener)
                } else {
                    holder.binding.emptyView.visibility = View.VISIBLE
                }
            }
            6 -> {
                val fragment = target as GridFragment
                val response = value as GenreResponse
                // Kind 6 reads response.channels, not genres. An empty channel list shows the
                // empty view and leaves the grid untouched.
                if (response.channels.isNotEmpty()) {
                    fragment.gridAdapter.items = response.channels
                    fragment.gridAdapter.context = fragment.requireActivity()
                    fragment.gridAdapter.api = fragment.apiService
                    fragment.gridAdapter.listener = fragment.listener
                    fragment.gridAdapter.notifyDataSetChanged()
                    // The grid uses four columns. For example, 10 channels fill two full rows plus
                    // a row of two.
                    val gridLayoutManager = GridLayoutManager(fragment.requireActivity(), 4)
                    fragment.binding.grid.layoutManager = gridLayoutManager
                    val spacingPx = AppUtils.spacingPx(fragment.requireActivity(), 0)
                    fragment.binding.grid.addItemDecoration(SpacingDecoration(1, spacingPx))
                    fragment.binding.grid.setHasFixedSize(true)
                    fragment.binding.grid.adapter = fragment.gridAdapter
                } else {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                }
            }
            7 -> {
                // Kind 7 matches kind 4 except that a null list is passed to bind instead of being
                // skipped.
                val binder = target as StateBinderUnit
                val loadState = value as PagedList<*>?
                binder.binding.stateView.bind(loadState)
            }
            8 -> {
                val fragment = target as PasswordForget
                val response = value as Resource<*>
                // Only SUCCESS reveals the success view. Any other status shows the toast and
                // brings the form back, and both paths hide the loading view.
                if (response.status == Resource.Status2.SUCCESS) {
                    fragment.binding.formView.visibility = View.GONE
                    fragment.binding.successView.visibility = View.VISIBLE
                    fragment.binding.loadingView.visibility = View.GONE
                } else {
                    Toast.makeText(fragment, "No Email Match was found", Toast.LENGTH_SHORT).show()
                    fragment.binding.loadingView.visibility = View.GONE
                    fragment.binding.formView.visibility = View.VISIBLE
                }
            }
            9 -> {
                val activity = target as MovieDetailsActivity
                val result = value as FavoriteResult
                // Only status 1 marks the movie as favourite with the filled icon. Every other
                // status clears the flag and shows the add icon.
                if (result.status == 1) {
                    activity.isFavorite = true
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.isFavorite = false
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                }
            }
            10 -> {
                val fragment = target as FavoritesFragment
                val item = value as ContinueItem
                // Kind 10 shows the movies list carried in the emitted item. The fragment itself
                // is set as the adapter's listener.
                val movies = item.movies
                fragment.favoritesAdapter.items = movies
                fragment.favoritesAdapter.context = fragment.requireActivity()
                fragment.favoritesAdapter.listener = fragment
                fragment.favoritesAdapter.notifyDataSetChanged()
                fragment.binding.recycler.adapter = fragment.favoritesAdapter
                // The recycler gets the fragment's empty view, so the recycler handles its own
                // empty state rather than this branch toggling it.
                fragment.binding.recycler.setEmptyView(fragment.binding.emptyView)
            }
            11 -> {
                val fragment = target as FavoritesListFragment
                // Kind 11 accepts a list of any element type and hands it straight to the adapter.
                val list = value as List<*>
                fragment.adapter.items = list
                fragment.adapter.context = fragment.requireActivity()
                fragment.adapter.notifyDataSetChanged()
                fragment.binding.recycler.adapter = fragment.adapter
                fragment.binding.recycler.setEmptyView(fragment.binding.emptyView)
            }
            12 -> {
                val activity = target as PaymentPaypal
                val response = value as Resource<*>
                // On success the progress bar is hidden and a non-cancellable, untitled success
                // dialog is built from dialog_success_payment.
                if (response.status == Resource.Status2.SUCCESS) {
                    activity.binding.progressBar.visibility = View.GONE
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    dialog.setCancelable(false)
                    val layoutParams = androidx.fragment.app.o_2.a(0, dialog.window)
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams)
                    // Gravity 80 is Gravity.BOTTOM. Width and height of -1 are MATCH_PARENT, so
                    // the dialog fills its window.
                    layoutParams.gravity = 80
                    layoutParams.width = -1
                    layoutParams.height = -1
                    val startWatchingButton = dialog.findViewById<View>(R.id.btn_start_watching)!!
                    // The start-watching button and the close button each get their own click
                    // handler, both bound to the activity.
                    startWatchingButton.setOnClickListener(IndexClickListener(activity, 4))
                    dialog.show()
                    dialog.window!!.attributes = layoutParams
                    val closeButton = dialog.findViewById<View>(R.id.bt_close)!!
                    closeButton.setOnClickListener(c6_2(activity, 5))
                    dialog.show()
                    dialog.window!!.attributes = layoutParams
                } else {
                    // On any other status the progress bar is hidden and the payment error dialog
                    // is shown instead.
                    activity.binding.progressBar.visibility = View.GONE
                    DialogHelper.showPaymentError(activity)
                }
            }
            13 -> {
                val player = target as EasyPlexMainPlayer
                val related = value as HomeResponse
                // The player's contract must be a PlayerActivityContract, or this cast throws. Its
                // playlist index is the current position.
                val playlist = (player.contract as PlayerActivityContract).playlist
                val index = playlist.index
                // An empty episodes list gives lastIndex -1, so the branch below is entered but
                // does nothing because of the size check.
                val lastIndex = related.episodes.size - 1
                // For example, with 5 episodes lastIndex is 4. Index 4 cancels any pending timer
                // and leaves the player. Index 2 goes on to compare the current URL with the first
                // episode's id.
                if (index != lastIndex) {
                    if (related.episodes.size > 0) {
                        val currentUrl = (player.contract as PlayerActivityContract).currentUrl
                        val episodeId = related.episodes[0].id
                        if (currentUrl.equals(episodeId)) {
                            // playDelay is multiplied by 1000, so 5 becomes a 5000 ms countdown
                            // before the next episode starts. The new timer replaces nextTimer.
                            val delay = player.appPrefs.settings().playDelay() * 1000L
                            player.nextTimer = NextEpisodeTimer(PlaybackStartSubscriber(player), delay, player.media).start()
                        } else {
                            // Any pending timer is cancelled and cleared before leaving, so it
                            // cannot fire after the player has gone back.
                            if (player.nextTimer != null) {
                                player.nextTimer!!.cancel()
                                player.nextTimer = null
                            }
                            player.onBackPressed()
                        }
                    }
                } else {
                    if (player.nextTimer != null) {
                        player.nextTimer!!.cancel()
                        player.nextTimer = null
                    }
                    player.onBackPressed()
                }
            }
            14 -> {
                val holder = target as SourcesHolder
                val loadState = value as PagedList<*>?
                if (loadState != null) {
                    // Kind 14 reaches the player through holder.observer.owner.holder each time.
                    // It sets a horizontal layout, adds spacing, attaches the sources adapter, and
                    // only then binds the list. A null list changes nothing.
                    val player = holder.observer.owner.holder.player
                    player.binding.sourcesList.layoutManager = LinearLayoutManager(player, 0, false)
                    val observer = holder.observer
                    val player2 = observer.owner.holder.player
                    player2.binding.sourcesList.addItemDecoration(SpacingDecoration(1, AppUtils.spacingPx(player2, 0)))
                    val player3 = holder.observer.owner
                    player3.holder.player.binding.sourcesList.adapter = player3.holder.player.sourcesAdapter
                    holder.observer.owner.holder.player.sourcesAdapter.bind(loadState)
                }
            }
            15 -> {
                val fragment = target as SearchFragment
                val response = value as GenreResponse
                // Kind 15 swaps in response.genres and refreshes the grid, with no empty-state
                // handling.
                fragment.gridAdapter.items = response.genres
                fragment.gridAdapter.context = fragment.requireActivity()
                fragment.gridAdapter.notifyDataSetChanged()
            }
            16 -> {
                val activity = target as SerieDetailsActivity
                val response = value as HomeResponse
                // Kind 16 builds a fresh RelatedsAdapter on every emission, filled from
                // response.relateds.
                val adapter = RelatedsAdapter()
                adapter.items = response.relateds
                adapter.notifyDataSetChanged()
                // finishAffinity does not return early, so the rest of this branch still runs
                // while the activity finishes.
                if (!activity.fromDeepLink) {
                    activity.finishAffinity()
                }
                activity.binding.relatedList.adapter = adapter
                activity.binding.relatedList.setHasFixedSize(true)
                activity.binding.relatedList.isNestedScrollingEnabled = false
                activity.binding.relatedList.layoutManager = LinearLayoutManager(activity, 0, false)
                activity.binding.relatedList.addItemDecoration(
                    SpacingDecoration(1, AppUtils.spacingPx(activity, 0))
                )
                // If the stored preference equals the default value, the activity's task affinity
                // is finished as well. The related list is still configured either way.
                val prefKey = activity.prefs.getString(PreferenceKeys.key(), PreferenceKeys.defaultValue())
                if (prefKey == PreferenceKeys.defaultValue()) {
                    activity.finishAffinity()
                }
                // The empty view follows the new adapter's item count. For example, zero relateds
                // shows it.
                if (adapter.itemCount == 0) {
                    activity.binding.emptyView.visibility = View.VISIBLE
                } else {
                    activity.binding.emptyView.visibility = View.GONE
                }
            }
            17 -> {
                val activity = target as StreamingetailsActivity
                val response = value as HomeResponse
                val adapter = StreamingListAdapter()
                // Kind 17 runs the same preference-versus-default check as kind 16, but before the
                // adapter is filled, using keys held on the activity.
                val prefKey = activity.prefs.getString(activity.prefKey, activity.prefDefault)
                if (prefKey == activity.prefDefault) {
                    activity.finishAffinity()
                }
                adapter.items = response.relateds
                adapter.context = activity
                adapter.notifyDataSetChanged()
                activity.binding.streams.adapter = adapter
                activity.binding.streams.setHasFixedSize(true)
                activity.binding.streams.isNestedScrollingEnabled = false
                activity.binding.streams.layoutManager = LinearLayoutManager(activity, 0, false)
                activity.binding.streams.addItemDecoration(
                    SpacingDecoration(1, AppUtils.spacingPx(activity, 0))
                )
                // As in kind 16, zero items shows the empty view and any items hide it.
                if (adapter.itemCount == 0) {
                    activity.binding.emptyView.visibility = View.VISIBLE
                } else {
                    activity.binding.emptyView.visibility = View.GONE
                }
            }
            18 -> {
                val activity = target as UpcomingTitlesActivity
                // Kind 18 does nothing for a null item.
                val item = value as UpcomingItem?
                if (item != null) {
                    val poster = item.poster
                    val title = item.title
                    val releaseDate = item.releaseDate
                    val synopsis = item.synopsis
                    activity.binding.title.text = title
                    // Glide loads the poster as a bitmap with the application context,
                    // center-crops it, and cross-fades it in. DiskCacheStrategy.ALL caches both
                    // the source image and the transformed result.
                    val glide = com.bumptech.glide.Glide.with(activity.applicationContext)
                    val requestBuilder = glide.asBitmap()
                    val load = requestBuilder.load(poster)
                    val options = load.centerCrop().transition(BitmapTransitionOptions.withCrossFade())
                    val skipMemoryCache = DiskCacheStrategy.ALL
                    val options2 = options.diskCacheStrategy(skipMemoryCache)
                    options2.into(activity.binding.poster)
                    activity.binding.date.text = releaseDate
                    activity.binding.synopsis.text = synopsis
                    // After filling the views, it opens the item's details, passing item.id both
                    // second and last, then finishes this activity.
                    AppUtils.openDetails(activity, item.id, item.title, item.category, activity.view, item.id)
                    activity.finish()
                }
            }
            19 -> {
                val fragment = target as WebViewFragment
                // Kinds 19 to 28 each cast the target and value to the listed PayPal types and
                // pass both to that class's static method. Nothing else happens in this observer.
                WebViewFragment.m(fragment, value as Boolean)
            }
            20 -> OtpErrorFragment.n(target as OtpErrorFragment, value as OtpErrorViewModel.OtpErrorViewState)
            21 -> PayPalAddCardHeader.a(target as PayPalAddCardHeader, value as AddCardLoadingState)
            22 -> PayPalBillingAgreementsInfoHeader.c(target as PayPalBillingAgreementsInfoHeader, value as ContingencyEventsModel)
            23 -> PayPalConversionRateInfoView.b(target as PayPalConversionRateInfoView, value as String)
            24 -> PYPLHomeActivity.n(target as PYPLHomeActivity, value as CancelViewModel.State)
            25 -> PayPalCryptoCurrencyConversionView.e(target as PayPalCryptoCurrencyConversionView, value as Boolean)
            26 -> PayPalPoliciesAndRightsLinkView.p(target as PayPalPoliciesAndRightsLinkView, value as ContingencyEventsModel)
            27 -> PayPalTopBannerView.c(target as PayPalTopBannerView, value as Boolean)
            28 -> ShippingView.b(target as ShippingView, value as ContingencyEventsModel)
            else -> {
                // Every unmatched kind is treated as a Stripe payment-launcher result. Any other
                // target type throws ClassCastException.
                PaymentLauncherConfirmationActivity.n(target as PaymentLauncherConfirmationActivity, value as PaymentResult)
            }
        }
    }
}
