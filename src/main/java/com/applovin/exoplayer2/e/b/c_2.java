/*
 * Routes calls from many unrelated listener interfaces to one target object d, which is chosen at
 * construction together with the selector c. onActivityResult, accept and run branch on c, and
 * every other callback ignores c, casts d to the one type it expects and forwards the call. The
 * creator must therefore pair each c with a d of matching type, and each callback with the
 * argument type its branch casts to, or the cast throws ClassCastException. Both fields are final,
 * so an instance keeps one behaviour for its whole life.
 */
package com.applovin.exoplayer2.e.b;

import app.ui.listeners.AddDownloadDialog;
import adddownload.AddDownloadState;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import callbacks.ErrorListener;
import callbacks.ResultListener;

import clipboard.ClipboardEvents;

import com.applovin.exoplayer2.e.p_2;
import com.selnodex.R;
import com.selnodex.ui.viewmodels.HomeViewModel;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import repository.ApiService;

import app.player.dialog.AboutDialogFragment;
import app.player.dialog.NavigationMenuHost;

import model.WatchItem;

import java.io.File;
import java.util.List;

import listeners.ClickListener;

import timber.log.Timber;

import org.json.JSONException;

import paysheet.PaysheetController;

import genres.GenreResponse;

import settings.DownloadPathProvider;

import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebViewCompat;

// Shared callback: c selects the behaviour, d holds the object it works on.
public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2, io.reactivex.functions.Action, ResultListener, ErrorListener,
    FileDownloadTask.Callback, ListenerSet.Event, DecoderOutputBuffer.Owner, SDKInterceptFinishListener,
    DialogMaker.PositiveClickListener, WebViewCompat.WebMessageListener, androidx.activity.result.ActivityResultCallback {

  /**
   * Selector read only by onActivityResult, accept and run; the values they test are 0 to 8 and
   * 10, and any other value falls into each method's default branch.
   */
  public final int c;
  /**
   * Target of the forwarded call; the type it must have depends on which callback fires and, in
   * the branching methods, on c.
   */
  public final Object d;

  public c_2(Object delegate, int type) {
    this.c = type;
    this.d = delegate;
  }

  /**
   * Ignores c; d must be a Gav1Decoder and the buffer a VideoDecoderOutputBuffer, or the casts
   * throw.
   */
  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
    ((Gav1Decoder) d).l((VideoDecoderOutputBuffer) outputBuffer);
  }

  @Override
  public void onActivityResult(Object result) {
    // c 0 hands the result to the Google Pay launcher's callback; any other value treats result as
    // an unvalidated payment flow result for the payment launcher view model.
    if (c == 0) {
      GooglePayLauncher.a((GooglePayLauncher.ResultCallback) d, (GooglePayLauncher.Result) result);
    } else {
      ((PaymentLauncherViewModel) d).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) result);
    }
  }

  @Override
  public void accept(Object result) {
    switch (c) {
      case 2:
        AboutDialogFragment fragmentA = (AboutDialogFragment) d;
        String stringA = (String) result;
        // Case 2: when the changed preference key is the hide-menu-icon key, the options menu is
        // invalidated so the icon change shows.
        if (stringA.equals(fragmentA.getString(R.string.pref_key_browser_hide_menu_icon))) {
          fragmentA.requireActivity().invalidateOptionsMenu();
        }
        break;
      case 1:
        AddDownloadDialog fragmentB = (AddDownloadDialog) d;
        ClipboardEvents.Result eventB = (ClipboardEvents.Result) result;
        String sB = eventB.key;
        // (char) -1 is 0xFFFF, which matches none of the cases below, so an unknown key changes
        // nothing.
        char cB = (char) -1;
        // Switching on hashCode first and then confirming with equals keeps the match exact even
        // if another string shares one of these hashes.
        switch (sB.hashCode()) {
          case -621052787:
            if (sB.equals("checksum_clipboard_dialog")) {
              cB = 0;
            }
            break;
          case -253087517:
            if (sB.equals("referer_clipboard_dialog")) {
              cB = 1;
            }
            break;
          case 1848053985:
            if (sB.equals("url_clipboard_dialog")) {
              cB = 2;
            }
            break;
        }
        String vB = eventB.value;
        switch (cB) {
          case 0:
            // Empty or null clipboard values are ignored and leave the form field unchanged; the
            // same holds in the other two branches.
            if (!TextUtils.isEmpty(vB)) {
              AddDownloadState vmB = fragmentB.form.state;
              vmB.checksum = vB;
              vmB.notifyPropertyChanged(1);
            }
            break;
          case 1:
            if (!TextUtils.isEmpty(vB)) {
              AddDownloadState vmB = fragmentB.form.state;
              vmB.referer = vB;
              vmB.notifyPropertyChanged(17);
            }
            break;
          case 2:
            if (!TextUtils.isEmpty(vB)) {
              AddDownloadState vmB = fragmentB.form.state;
              vmB.url = vB;
              vmB.notifyPropertyChanged(26);
              if (!TextUtils.isEmpty(fragmentB.form.state.url)) {
                DownloadPathProvider providerB = fragmentB.form.pathProvider;
                String keyB = providerB.context.getString(R.string.pref_key_auto_connect);
                // Auto-connect defaults to true when the preference was never stored, so a pasted
                // URL triggers connect() unless the user turned the setting off.
                if (providerB.preferences.getBoolean(keyB, true)) {
                  fragmentB.connect();
                }
              }
            }
            break;
        }
        break;
      case 3:
        NavigationMenuHost activityC = (NavigationMenuHost) d;
        // Case 3 passes the list to setItems without checking its element type.
        activityC.setItems((List) result);
        break;
      case 6:
        MutableLiveData lvE = (MutableLiveData) d;
        // postValue rather than setValue lets the genre response be delivered from a background
        // thread; LiveData applies it later on the main thread.
        lvE.postValue((GenreResponse) result);
        break;
      case 7:
        HomeViewModel.logError((HomeViewModel) d, (Throwable) result);
        break;
      case 8:
        LoginViewModel.logError((LoginViewModel) d, (Throwable) result);
        break;
      case 10:
        SerieDetailViewModel.logError((SerieDetailViewModel) d, (Throwable) result);
        break;
      // Any c not listed, for example 9, lands here, so d must then be a StreamingDetailViewModel
      // and result a Throwable.
      default:
        StreamingDetailViewModel.logError((StreamingDetailViewModel) d, (Throwable) result);
        break;
    }
  }

  @Override
  public void onComplete(File file) {
    ((ModelManager.TaskHandler.Companion) null).a((List) d, file);
  }

  @Override
  public void onPostMessage(final WebView view, final WebMessageCompat message, final Uri sourceOrigin, final boolean isMainFrame, final JavaScriptReplyProxy replyProxy) {
    ((WebViewBridgeInterface) d).onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
  }

  @Override
  public void onSDKInterceptComplete(final Status status) {
    // Ignores c; d must be the Events object, which is passed along with the intercept status.
    MainPaysheetViewModel.B((Events) d, status);
  }

  @Override
  public void run() {
    // Case 4 adds the manager's pending entry to its queue; case 5 deletes the handler's current
    // history item through the service's history DAO; any other c calls run() on the ApiService's
    // executor field.
    switch (c) {
      case 4:
        CastQueueManager managerD = ((CastQueueManager.DownloadRequester) d).outer;
        managerD.queue.add(managerD.pending);
        break;
      case 5:
        AnimeEpisodeHandler handlerS = ((AnimeEpisodeHandler.DetailFragmentHolder) d).outer;
        ApiService tS = handlerS.service;
        WatchItem itemS = handlerS.historyItem;
        Timber.d("Removing %s to database", itemS.getTitle());
        tS.historyDao.remove(itemS);
        break;
      default:
        ((ApiService) d).executor.run();
        break;
    }
  }

  @Override
  public void invoke(Object listener) {
    ((AnalyticsListener) listener).onDrmKeysRestored((AnalyticsListener.EventTime) d);
  }

  @Override
  public void onPositiveClick(final DialogMaker bulider) {
    // Ignores c; d is passed together with the clicked dialog to the preset handler.
    DialogPresets.c((PaysheetController) d, bulider);
  }

  @Override
  public long timeUsToTargetTime(long presentationTimeUs) {
    // Ignores c; the result comes straight from d, which must be a p_2.
    return ((p_2) d).a(presentationTimeUs);
  }
}
