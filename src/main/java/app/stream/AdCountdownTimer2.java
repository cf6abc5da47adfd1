/*
 * Runs a ten-second countdown behind the full-screen episode ad dialog. The first tick loads an ad
 * page into the dialog's WebView, and the finish closes the dialog and plays the episode. The
 * load-once flag and the running timer are both fields of the fragment reached through
 * owner.outer.owner.outer, so every dialog started from that fragment shares them.
 */
package app.stream;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnodex.R;

import app.ui.AppConfig;
import media.Movie;

public final class AdCountdownTimer2 extends CountDownTimer {
    public final EpisodeClickListener.EpisodeObserver owner;
    public final Dialog dialog;
    public final Movie episode;

    @Override
    public final void onFinish() {
        this.dialog.dismiss();

        EpisodeClickListener.EpisodeObserver observer = owner;
        DetailsFragment.DetailsPresenter presenter = observer.outer.owner;
        int i = DetailsFragment.DetailsPresenter.state;
        presenter.playMovie(episode);

        // Clearing the flag lets the next ad dialog load its page again. The timer field is the
        // one EpisodeObserver set when it started this timer, so it is cancelled and nulled here.
        observer.outer.owner.outer.webViewLoaded = false;
        CountDownTimer timer = observer.outer.owner.outer.timer;
        if (timer != null) {
            timer.cancel();
            observer.outer.owner.outer.timer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        EpisodeClickListener.EpisodeObserver observer = owner;
        // CountDownTimer calls onTick about once a second, starting right after start(). This flag
        // makes the page load only once, and it is set only after loadUrl is called.
        if (!observer.outer.owner.outer.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());

            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty configured URL falls back to AppConfig.BASE_URL followed by
            // "webview".
            if (observer.outer.owner.outer.appConfig.getSettings().getWebViewAdsUrl() == null || observer.outer.owner.outer.appConfig.getSettings().getWebViewAdsUrl().isEmpty()) {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            } else {
                webView.loadUrl(observer.outer.owner.outer.appConfig.getSettings().getWebViewAdsUrl());
            }

            observer.outer.owner.outer.webViewLoaded = true;
        }
    }

    public AdCountdownTimer2(EpisodeClickListener.EpisodeObserver owner, Dialog dialog, Movie episode) {
        // 10000 ms in total with 1000 ms ticks gives roughly ten ticks before onFinish.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.episode = episode;
    }
}
