/*
 * Runs a countdown shown in a dialog before an episode plays. The first tick that sees adLoaded
 * false sets up the dialog's WebView and loads an ad page, and onFinish closes the dialog, then
 * loads the episode through the presenter. It also clears the shared adLoaded flag, and cancels
 * and drops the timer stored on the presenter's owner.
 */
package app.stream;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnodex.R;

import episodes.Episode2;
import app.ui.AppConfig;

public final class AdCountdownTimer extends CountDownTimer {
    public final AdsController.AdsPresenter holder;
    public final Dialog dialog;
    public final Episode2 movie;
    public final int index;

    public AdCountdownTimer(AdsController.AdsPresenter adsPresenter, Dialog dialog, Episode2 mediaEpisode, int i) {
        // 10000 ms in total with a tick every 1000 ms, so onTick runs about ten times before
        // onFinish.
        super(10000L, 1000L);
        this.holder = adsPresenter;
        this.dialog = dialog;
        this.movie = mediaEpisode;
        this.index = i;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        AdsController.AdsPresenter adsPresenter = this.holder;
        adsPresenter.loadEpisode(this.movie, this.index);
        // Resetting adLoaded lets the next countdown load the ad page again instead of skipping
        // it.
        adsPresenter.this$0.adLoaded = false;
        if (adsPresenter.this$0.countDownTimer != null) {
            adsPresenter.this$0.countDownTimer.cancel();
            adsPresenter.this$0.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // The ad page is loaded only once per countdown
        if (!this.holder.this$0.adLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured ad URL is used when it is non-null and non-empty; otherwise the page is
            // AppConfig.BASE_URL followed by "webview".
            if (this.holder.this$0.settingsManager.getSettings().getAdWebviewUrl() != null && !this.holder.this$0.settingsManager.getSettings().getAdWebviewUrl().isEmpty()) {
                webView.loadUrl(this.holder.this$0.settingsManager.getSettings().getAdWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            }
            this.holder.this$0.adLoaded = true;
        }
    }
}
