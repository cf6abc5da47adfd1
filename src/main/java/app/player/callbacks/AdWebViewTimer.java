/*
 * Runs a ten-second countdown that shows a web ad in a dialog before playback starts. On the first
 * tick it sets up the dialog's WebView and loads the ad URL from the app settings. The launcher's
 * webViewLoaded flag stops later ticks from loading it again. When the countdown ends, it
 * dismisses the dialog, starts playback of the stored video, and clears both the flag and the
 * launcher's timer.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnodex.R;

import h9.AnimeItem;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

public final class AdWebViewTimer extends CountDownTimer {
    public final PlayerCallbacks owner;
    public final Dialog dialog;
    public final AnimeItem video;

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        PlayerCallbacks this_ = this.owner;
        this_.startPlayback(this.video);
        StreamLauncher launcher = this_.streamLauncher;
        // Reset so that the next ad timer loads its page again instead of skipping the WebView
        // setup.
        launcher.webViewLoaded = false;
        if (launcher.timer != null) {
            CountDownTimer activeTimer = launcher.timer;

            activeTimer.cancel();
            this_.streamLauncher.timer = null;
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long secondsUntilFinished) {
        PlayerCallbacks this_ = this.owner;
        // The flag lives on the shared StreamLauncher rather than on this timer, so it must be
        // reset, as onFinish does, before any timer can load the page again.
        if (!this_.streamLauncher.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setSupportMultipleWindows(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(this_.streamLauncher.appSettings.getSettings().getWebAdUrl());
            this_.streamLauncher.webViewLoaded = true;
        }

    }

    public AdWebViewTimer(PlayerCallbacks owner, Dialog dialog, AnimeItem video) {
        // 10000 ms in total with a 1000 ms interval, so onTick runs about once a second over ten
        // seconds.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.video = video;
    }
}
