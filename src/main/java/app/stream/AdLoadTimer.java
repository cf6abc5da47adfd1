/*
 * Counts down ten seconds while a dialog shows an ad page in a WebView, then dismisses the dialog
 * and starts the download of the held episode. On a tick the page is loaded only while the queue
 * manager's webViewLoaded flag is false, and the flag is then set. At the end the flag is cleared
 * and the manager's timer is cancelled and nulled, so the next countdown starts fresh.
 */
package app.stream;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConfig;
import com.selnodex.R;
import episodes.Episode2;

public final class AdLoadTimer extends CountDownTimer {
    public final CastQueueManager.DownloadRequester owner;
    public final Dialog dialog;
    public final Episode2 item;
    public AdLoadTimer(CastQueueManager.DownloadRequester owner,Dialog dialog, Episode2 item) {
        // 10000 ms in total with a 1000 ms interval, so onTick runs about once a second before
        // onFinish.
        super(10000,1000);
        this.owner = owner; this.dialog = dialog;this.item = item;
    }
    @Override public void onFinish() {
        this.dialog.dismiss();
        this.owner.download(this.item);
        // Clearing the shared flag lets the next countdown load the ad page again.
        this.owner.queueManager.webViewLoaded = false;
        if (owner.queueManager.timer != null) {
            owner.queueManager.timer.cancel();
            owner.queueManager.timer = null;
        }
    }
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override public void onTick(long millisUntilFinished) {
        // The ad page is loaded only once per countdown
        if (!owner.queueManager.webViewLoaded) {
            WebView webCastView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webCastView.getSettings().setJavaScriptEnabled(true);
            webCastView.setWebViewClient(new WebViewClient());
            android.webkit.WebSettings webSetting = webCastView.getSettings();
            webSetting.setSupportMultipleWindows(false);
            webSetting.setJavaScriptCanOpenWindowsAutomatically(false);
            // A saved ad URL is used only when it is non-null and non-empty; otherwise the page is
            // the base URL with "webview" appended.
            if (this.owner.queueManager.appContext.getPrefs().getAdUrl() != null && !this.owner.queueManager.appContext.getPrefs().getAdUrl().isEmpty()) {
                webCastView.loadUrl(this.owner.queueManager.appContext.getPrefs().getAdUrl());
            } else {
                webCastView.loadUrl(AppConfig.baseUrl + "webview");
            }
            owner.queueManager.webViewLoaded = true;
        }
    }
}
