/*
 * Packs several unrelated callbacks into one class: the constructor stores a kind code in c and
 * two captured objects in d and e, and each interface method casts those objects to the types its
 * callback needs. run and invoke branch on c, while onActivityCreated, onNegativeClick and
 * onUserEarnedReward ignore c and use d and e the same way every time. The creator must pair each
 * kind with objects of the matching types, or the casts throw ClassCastException when the callback
 * fires.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import repository.ApiService;
import app.favourites.SyncedFavouritesAdapter;
import app.favourites.StreamingAdapter;
import episodes.Episode2;
import media.Movie;
import model.WatchItem;
import model.StreamingItem;
import app.stream.CastQueueManager;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2, OnUserEarnedRewardListener,
        io.reactivex.functions.Action, ListenerSet.Event, DialogMaker.NegativeClickListener {
    // Selects which callback body this instance runs.
    public final int c;
    /**
     * First captured object, cast differently per branch: a view holder, a view model, an event
     * time or a requester, depending on c and on the method called.
     */
    public final Object d;
    /**
     * Second captured object, usually the item the callback acts on, such as the Movie, WatchItem,
     * decoder name or episode.
     */
    public final Object e;

    public o0_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    /**
     * Kinds 4 and 5 delete an item through the owner's repository or DAO. Every other kind falls
     * to the default branch, which saves the WatchItem, so an unexpected kind with mismatched
     * objects fails with ClassCastException.
     */
    @Override
    public final void run() {
        int kind = this.c;
        Object target = this.d;
        Object payload = this.e;

        switch (kind) {
            case 4: {
                SyncedFavouritesAdapter.ItemViewHolder owner = (SyncedFavouritesAdapter.ItemViewHolder) target;
                Movie movie = (Movie) payload;

                owner.adapter.repository.removeMovie(movie);
                break;
            }
            case 5: {
                StreamingAdapter.StreamingViewHolder owner = (StreamingAdapter.StreamingViewHolder) target;
                StreamingItem item = (StreamingItem) payload;

                ApiService service = owner.outer.dataSource;
                // Timber fills the %s placeholder with the item name, and the log is written
                // before the delete runs, so it appears even if the delete throws.
                String msg = "Removing %s to database";
                Object[] objects = { item.getName() };
                timber.log.Timber.i(msg, objects);
                service.streamingDao.delete(item);
                break;
            }
            default: {
                SerieDetailViewModel model = (SerieDetailViewModel) target;
                WatchItem holder = (WatchItem) payload;

                model.repository.playerHolderDao.save(holder);
                break;
            }
        }
    }

    /**
     * The listener set calls this once per listener, passed as target. Kinds 0 and 1 forward d, e
     * and the listener to static helpers on a_2, and kind 7 reports a decoder release using the
     * captured event time and decoder name.
     */
    @Override
    public final void invoke(Object target) {
        int kind = this.c;
        Object payload = this.e;
        Object delegate = this.d;

        switch (kind) {
            case 0:
                a_2.o((b_2.a_2) delegate, (Exception) payload, (b_2) target);
                break;

            case 1:
                a_2.d0((b_2.a_2) delegate, (com.applovin.exoplayer2.g.a_2) payload, (b_2) target);
                break;

            case 7:
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) delegate;
                String format = (String) payload;

                AnalyticsListener listener = (AnalyticsListener) target;
                listener.onVideoDecoderReleased(time, format);
                break;

            // Any other kind only null-checks the listener through getClass and dispatches no
            // event.
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) target;
                analyticsListener.getClass();
                break;
        }
    }

    /**
     * Ignores c and forwards both captured objects, plus the new activity cast to the waterfalls
     * list activity, to d_2.d.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.d(
                (com.applovin.impl.mediation.debugger.b.a.a_2) this.d,
                (com.applovin.impl.sdk.o_2) this.e,
                (MaxDebuggerAdUnitWaterfallsListActivity) activity
        );
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        Object payload = this.e;
        Object delegate = this.d;

        PayPalSnappingRecyclerView.r((PEnums.TransitionName) delegate, (String) payload, dialogMaker);
    }

    /**
     * Asks the captured requester to download the captured episode once the reward callback
     * reports that the user earned it.
     */
    @Override
    public final void onUserEarnedReward(RewardItem item) {
        CastQueueManager.DownloadRequester owner = (CastQueueManager.DownloadRequester) this.d;
        Episode2 episode = (Episode2) this.e;

        owner.requestDownload(episode);
    }
}
