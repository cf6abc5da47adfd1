/*
 * Runs one of many unrelated deferred actions on the target object d, chosen by the integer code c
 * passed in with it. Each branch casts d to the type it expects, so a code paired with the wrong
 * target fails with ClassCastException when the task runs. Instances hold no other state and can
 * be posted to any handler or executor that accepts a Runnable.
 */
package androidx.activity

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.y1_2
import androidx.core.widget.ContentLoadingProgressBar

import action.DeferredAction

import com.appodeal.ads.utils.d0_2
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.firebase.installations.FirebaseInstallations
import com.unity3d.ads.IUnityAdsInitializationListener

import work.TaskQueue

class b_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        // Codes 13 and 14, and any code outside 0 to 16, fall through to the else branch, which
        // treats d as an io.sentry.android.core.b_2.
        when (c) {
            0 -> (d as ComponentActivity).invalidateMenu()
            1 -> (d as y1_2).a()
            2 -> DeferredAction.perform(d as DeferredAction)
            3 -> {
                val bar = d as ContentLoadingProgressBar
                bar.f = true
                bar.removeCallbacks(bar.h)
                bar.e = false
                val currentTimeMillis = System.currentTimeMillis()
                val startTime = bar.c
                // Elapsed time is measured from the timestamp held in c. When c is -1, the wait is
                // skipped and the bar is hidden at once.
                val elapsed = currentTimeMillis - startTime
                // Keeps the bar on screen for at least 500 ms before hiding it.
                if (elapsed < 500L && startTime != -1L) {
                    if (!bar.d) {
                        // For example, 200 ms after the start this posts g to run 300 ms later.
                        // The d flag stops a second post while one is already pending.
                        bar.postDelayed(bar.g, 500L - elapsed)
                        bar.d = true
                    }
                } else {
                    bar.visibility = View.GONE
                }
            }
            4 -> (d as TaskQueue.PendingEntry).execute()
            5 -> {
                // Always throws.
                f_2.l(d)
                // Reached only when d is null, because f_2.l throws ClassCastException for any
                // other value.
                throw NullPointerException()
            }
            6 -> com.applovin.exoplayer2.ui.f_2.u(d as com.applovin.exoplayer2.ui.f_2)
            7 -> com.appodeal.ads.services.stack_analytics.crash_hunter.a_2.a(
                d as com.appodeal.ads.services.stack_analytics.crash_hunter.a_2
            )
            8 -> (d as d0_2.a_2).b()
            9 -> (d as FrameLayout).performClick()
            10 -> AppEventsConversionsAPITransformerWebRequests.a(d as GraphRequest)
            11 -> CancellationTokenSource.a(d as CancellationTokenSource)
            12 -> Task.Companion.e(d as TaskCompletionSource<*>)
            15 -> {
                val installations = d as FirebaseInstallations
                val sharedObject = FirebaseInstallations.m
                installations.b(false)
            }
            16 -> (d as IUnityAdsInitializationListener).onInitializationComplete()
            else -> (d as io.sentry.android.core.b_2).a.a.e()
        }
    }
}
