/*
 * Routes Sentry scope binding, player analytics, popup-menu clicks, Rx actions and PayPal view
 * callbacks to objects captured at construction. Only invoke reads kind. Every other method casts
 * target and value to its own fixed types, so an instance is meant for the one interface it was
 * built for.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import app.player.dialog.KeyedEntry;
import app.player.dialog.NavigationMenuHost;
import io.sentry.f0_2;
import io.sentry.f1_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.m2_2;
import io.sentry.n2_2;
import model.StreamingItem;
import io.reactivex.functions.Action;

import java.io.File;

// Shared callback; kind selects which captured call an instance performs.
public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, PopupMenu.OnMenuItemClickListener, Action, ListenerSet.Event, SelectedListener, io.sentry.util.c_2.a_2, l1_2 {
   public final int kind;
   public final Object target;
   public final Object value;


   /**
    * Holds the lock on scope.n and passes the transaction to scope.b only while the field scope.b
    * is null. Otherwise the transaction is not bound, and a debug message naming it is logged when
    * owner.f is non-null.
    */
   @Override
   public final void b(k1_2 scope) {
      io.sentry.android.core.c_2 owner = (io.sentry.android.core.c_2) this.target;
      f0_2 transaction = (f0_2)this.value;

      synchronized(scope.n) {
         if(scope.b == null) {
            scope.b(transaction);
         } else {
            n2_2 options = owner.f;
            if(options != null) {
               options.getLogger().c(m2_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there\'s one already in there.", new Object[]{transaction.getName()});
            }
         }
      }

   }

   /**
    * Kind 0 hands the captured e_2 to a_2.G; any other kind reports the captured exception as an
    * audio sink error.
    */
   public final void invoke(Object listener) {
      switch(this.kind){
         case 0:
            a_2.G((b_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2)this.value, (b_2) listener);
            break;
         default:
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
            Exception exception = (Exception)this.value;
            ((AnalyticsListener)listener).onAudioSinkError(eventTime, exception);
      }
   }

   /**
    * Returns true even when no action listener was captured, so the click counts as handled either
    * way.
    */
   @Override
   public final boolean onMenuItemClick(MenuItem it) {
         NavigationMenuHost.ItemActionListener actionListener = (NavigationMenuHost.ItemActionListener) this.target;
         KeyedEntry entry = (KeyedEntry)this.value;
         if(actionListener != null) {
         actionListener.onItemAction(it.getItemId(), entry);
      }

      return true;
   }

   /**
    * When the Rx action runs, saves the captured item through the repository's streamDao.
    */
   @Override
   public final void run() {
      StreamingDetailViewModel viewModel = (StreamingDetailViewModel) this.target;
      StreamingItem item = (StreamingItem)this.value;
      viewModel.repository.streamDao.saveStream(item);
   }

   public l0_2(int kind, Object target, Object value) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   /**
    * The incoming object is cast to io.sentry.hints.f_2 and passed, together with the captured
    * file, to f1_2.d.
    */
   @Override
   public final void accept(Object p) {
      f1_2.d((f1_2) this.target, (File)this.value,  (io.sentry.hints.f_2) p);
   }

   @Override
   public final void onTaskCompleted(CardUiModel model) {
      PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView) this.target, (Context)this.value, model);
   }
}
