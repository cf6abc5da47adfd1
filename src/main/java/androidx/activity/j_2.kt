/*
 * Runs one of many deferred actions against the target d, chosen by the code c. Each branch casts
 * d to the type it expects, so a mismatched pair fails with ClassCastException when run. Several
 * branches drive detail screens: they show a one-time cast introduction overlay, reveal content in
 * place of a placeholder, or hand a stream quality list to a callback.
 */
package androidx.activity

import android.view.View

import api.ApiResponseCallback

import com.appodeal.ads.VideoPlayerActivity
import com.appodeal.ads.services.adjust.TaggedCallback
import com.selnodex.R
import com.selnodex.ui.animes.AnimeDetailsActivity
import com.selnodex.ui.seriedetails.SerieDetailsActivity
import com.selnodex.ui.streaming.StreamingetailsActivity
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.FileLruCache
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.paypal.pyplcheckout.data.api.calls.CompleteStrongCustomerAuthenticationCallback
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence

import java.util.ArrayList

import quality.QualityOption

import paysheet.PaysheetController

import streaming.CastStreamHelper

class j_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        // Codes 17 and above, and negative codes, reach the else branch, which treats d as an
        // io.bidmachine.b_2.
        when (c) {
            0 -> {
                val owner = d as ComponentActivity.f_2
                val pending = owner.d
                // The Runnable stored in the owner's d field runs at most once. It is cleared
                // right after running, so a later run of this task does nothing.
                if (pending != null) {
                    pending.run()
                    owner.d = null
                }
            }
            1 -> (d as PaysheetController).invoke()
            2 -> {
                // Always throws.
                d as androidx.room.r_2
                throw NullPointerException()
            }
            3 -> {
                // Always throws.
                d as androidx.room.t_2
                throw NullPointerException()
            }
            4 -> VideoPlayerActivity.a(d as VideoPlayerActivity)
            5 -> (d as com.appodeal.ads.utils.q_2.b_2).onHandled()
            6 -> {
                val activity = d as AnimeDetailsActivity
                // The overlay is anchored to the cast button and, through setSingleTime, shown
                // only once. It is stored on the activity before show is called.
                val overlay = IntroductoryOverlay.Builder(activity, activity.castButton)
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.primary).setSingleTime()
                    .setOnOverlayDismissedListener(TaggedCallback(activity, 1)).build()
                activity.introductoryOverlay = overlay
                overlay.show()
            }
            7 -> {
                val activity = d as SerieDetailsActivity
                // Hides the placeholder and shows the content layout in one step, so the two are
                // never both visible after this runs.
                activity.binding.placeholderView.visibility = View.GONE
                activity.binding.contentLayout.visibility = View.VISIBLE
            }
            8 -> {
                val activity = d as StreamingetailsActivity
                val overlay = IntroductoryOverlay.Builder(activity, activity.castButton)
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.primary).setSingleTime()
                    .setOnOverlayDismissedListener(com.applovin.exoplayer2.a.o_2(activity, 12)).build()
                activity.introductoryOverlay = overlay
                overlay.show()
            }
            9 -> {
                val callback = d as CastStreamHelper.ClickOwner
                val list = ArrayList<QualityOption>()
                // The single "Normal" entry takes its URL from ApiResponseCallback.link at the
                // moment this runs. The list is then passed to onQualitiesFetched with false.
                val quality = QualityOption()
                quality.quality = "Normal"
                quality.url = ApiResponseCallback.link
                list.add(quality)
                if (list.isEmpty()) {
                    callback.onError()
                } else {
                    callback.onQualitiesFetched(list, false)
                }
            }
            10 -> CodelessMatcher.a(d as CodelessMatcher)
            11 -> FileLruCache.a(d as FileLruCache)
            12 -> {
                val source = d as DashMediaSource
                val i = DashMediaSource.R
                source.f0(false)
            }
            13 -> {
                val source = d as SsMediaSource
                val i = SsMediaSource.C
                source.e0()
            }
            14 -> TestSuiteActivity.c(d as TestSuiteActivity)
            15 -> CompleteStrongCustomerAuthenticationCallback.b(d as CompleteStrongCustomerAuthenticationCallback)
            16 -> CheckoutAnimationSequence.b(d as CheckoutAnimationSequence)
            else -> io.bidmachine.b_2.a(d as io.bidmachine.b_2)
        }
    }
}
