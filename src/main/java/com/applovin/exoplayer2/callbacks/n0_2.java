/*
 * Adapts one captured object to many callback interfaces, including home refresh, HTML text
 * collection, cookie clearing, tab titles, cast availability, pending actions, error logging,
 * storage cleanup and several third-party view callbacks. Each method casts target to the single
 * type it expects and calls into it, so an instance works only through the interface that matches
 * its target. kind is read only by run, where it picks whose dispatcher receives the pending
 * action.
 */
package com.applovin.exoplayer2.callbacks;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.i_2;
import com.selnodex.R;
import com.selnodex.ui.devices.DeviceManager;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import castqueue.CastQueueState;
import app.dialogs.RewardedAdManager;
import dom.DomElement;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import app.home.HomeFragment2;
import network.ListenerRegistry;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import search.CommentOwner;
import browser.BrowserSettingsFragment;
import tabs.TabHost;

// Shared callback holding one captured object; kind selects the action for run().
public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, Action, DeviceManager.Callback, preferences.PreferenceClickHandler, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, CastStateListener,
      CastQueueState.QueueListener, Consumer, ListenerRegistry.ErrorCallback, DaemonRequest.Callback, SynchronizationGuard.CriticalSection, DialogMaker.PositiveClickListener, SnappingRecyclerView.OnViewSelectedListener, VmLogoutListener, NodeVisitor {

   public final int kind;
   public final Object target;



   /**
    * Shows the loading bar and reloads the home content, then stops the swipe spinner at once,
    * leaving progress display to the loading bar.
    */
   @Override
   public final void onRefresh() {
      HomeFragment2 fragment = (HomeFragment2) this.target;
      fragment.binding.loadingBar.setVisibility(View.VISIBLE);
      fragment.loadHomeContent();
      fragment.binding.swipeRefresh.setRefreshing(false);

   }

   /**
    * jsoup calls tail after a node's children have been visited, and head does nothing. Each node
    * is therefore passed to DomElement.appendText with the captured StringBuilder only on the way
    * out.
    */
   @Override
   public final void tail(Node node, int depth) {
      DomElement.appendText(node, (StringBuilder)this.target);
   }

   /**
    * Deletes all WebView cookies without a completion callback, flushes the store to persistent
    * storage, then shows a short snackbar (-1 is LENGTH_SHORT).
    */
   @Override
   public final void d(Preference preference) {
      BrowserSettingsFragment fragment = (BrowserSettingsFragment) this.target;
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookies((ValueCallback)null);
      cookieManager.flush();
      Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
   }

   /**
    * Titles depend on the browse mode. In mode 1, positions 0 and 1 are Browse and networks.
    * Otherwise 0 is movies, 1 is series and 3 is networks. Position 2 is animes when anime is
    * enabled, networks when only networks are enabled, and left untitled when neither is.
    */
   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      TabHost host = (TabHost) this.target;
      if(host.settingsManager.getSettings().getBrowseMode() == 1) {
         if(position == 0) {
            tab.setText("Browse");
         } else if(position == 1) {
            tab.setText(host.getResources().getString(R.string.networks));
         }
      } else if(position == 0) {
         tab.setText(host.getResources().getString(R.string.movies));
      } else if(position == 1) {
         tab.setText(host.getResources().getString(R.string.series));
      } else if(position == 2) {
         if(host.settingsManager.getSettings().getAnimeEnabled().intValue() == 1) {
            tab.setText(host.getResources().getString(R.string.animes));
         } else if(host.settingsManager.getSettings().getNetworksEnabled() == 1) {
            tab.setText(host.getResources().getString(R.string.networks));
         }
      } else if(position == 3) {
         tab.setText(host.getResources().getString(R.string.networks));
      }
   }

   /**
    * Every other state, such as connecting or connected, triggers onCastAvailable.
    */
   @Override
   public final void onCastStateChanged(int state) {
      MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
      // 1 means no cast devices are available
      if(state != 1) {
         activity.onCastAvailable();
      }
   }

   /**
    * Each branch hands its owner's pendingAction to that owner's dispatcher. Kind 2 uses the
    * RewardedAdManager reached through the handler, 8 the player, 10 the presenter's outer object,
    * and any other kind an EpisodeDetailsActivity.
    */
   @Override
   public final void run() {
      switch(this.kind){
         case 2:
         RewardedAdManager.DialogActionHandler handler = (RewardedAdManager.DialogActionHandler) this.target;
            RewardedAdManager manager = handler.this$0;
            manager.dispatcher.a(manager.pendingAction);
            return;
         case 8:
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
            player.dispatcher.a(player.pendingAction);
            return;
         case 10:
         CommentOwner.MovieStreamPresenter presenter = (CommentOwner.MovieStreamPresenter) this.target;
            presenter.this$0.dispatcher.a(presenter.this$0.pendingAction);
            return;

      }
         EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
         activity.dispatcher.a(activity.pendingAction);
   }

   /**
    * Takes target before kind; every callback except run ignores kind.
    */
   public n0_2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }


   @Override
   public final void head(Node node, int depth) {
   }


   /**
    * As an Rx error consumer, hands the throwable and the captured view model to
    * AnimeViewModel.logError.
    */
   @Override
   public final void accept(Object error) {
      AnimeViewModel.logError((AnimeViewModel) this.target, (Throwable)error);
   }

   /**
    * As a synchronization-guard critical section, returns whatever cleanUp returns from the
    * captured event store.
    */
   @Override
   public final Object execute() {
      return ((EventStore) this.target).cleanUp();
   }

   /**
    * Volley errors reaching this callback are dropped without any action.
    */
   @Override
   public final void onError(VolleyError error) {
   }

   /**
    * Listener event that passes only the captured b_2.a_2 and the listener to a_2.h.
    */
   @Override
   public final void invoke(Object listener) {
      a_2.h((b_2.a_2) this.target, (b_2) listener);

   }

   @Override
   public final void onCompleted(GraphResponse response) {
      ContextSwitchDialog.b((ContextSwitchDialog) this.target, response);
   }

   @Override
   public final void onPositiveClick(DialogMaker dialogMaker) {
      PayPalAddressBookInfoView.a((PayPalAddressBookInfoView) this.target, dialogMaker);

   }

   @Override
   public final void onSelected(View view, int position) {
      PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) this.target, view, position);
   }

   @Override
   public final void onTaskCompleted() {
      MainPaysheetViewModel.c((MainPaysheetViewModel) this.target);
   }

   /**
    * Passes the released output buffer, cast to k_2, to method a of the captured d_2.
    */
   @Override
   public final void releaseOutputBuffer(i_2 outputBuffer) {
      ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k_2) outputBuffer);
   }
}
