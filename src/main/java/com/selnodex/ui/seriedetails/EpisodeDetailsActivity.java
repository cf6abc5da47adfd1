package com.selnodex.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;

import java.util.List;

import javax.inject.Inject;

import app.dialogs.ClickHandler;
import app.dialogs.NavigationClickListener;
import app.lanmezo.listeners.EpisodeQualityCallback;
import app.managers.ProfilePreferences;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import core.AppContext;
import episodes.Episode2;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import episodes.MediaLink;
import playback.PlaybackRequest;
import streaming.CastStreamHelper;

/**
 * One episode's screen, opened with the episode (an {@link Episode2}) under the extra "movie": its
 * still, name and overview, and the play button, which goes through the premium and rewarded-ad
 * gate of {@link ClickHandler} (kind 11). Where the settings unlock free episodes by ads and by a
 * web page, a second button shows the page for a countdown ({@link CountdownTimer}) and then
 * plays. Playing resolves a hosted link into qualities ({@link EpisodeQualityCallback}) and starts
 * the app's player.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    /** Decompiler leftovers: statics that some listeners read and never use. */
    public static int CLASS_INIT;
    public static int REQUEST_CODE;
    public static int SCREEN_TYPE;
    public static int adState;
    public static int classInitMarker;
    public static int stateFlag;

    /** The settings (also read as appConfig and appContext). */
    @Inject
    public AppContext settingsManager;
    public AppContext appConfig;
    public AppContext appContext;
    /** The account and its subscription. */
    @Inject
    public ProfilePreferences authManager;

    public Episode2 episode;
    public AdHandler adHandler;
    /** The AdMob rewarded ad of the "watch an ad" unlock (also read as interstitialAd). */
    public RewardedAd rewardedAd;
    public RewardedAd interstitialAd;
    public CastStreamHelper linkResolver;

    /** The web-page countdown, its dialog, and whether the page was loaded in it. */
    public CountDownTimer countdownTimer;
    public Dialog webViewDialog;
    public boolean webViewLoaded;
    /** What runs when the countdown ends, and what runs it. */
    public Runnable pendingAction;
    public final ActionDispatcher dispatcher = new ActionDispatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appConfig = settingsManager;
        appContext = settingsManager;
        adHandler = new AdHandler();
        setContentView(R.layout.episode_details);

        episode = getIntent().getParcelableExtra("movie");
        if (episode == null) {
            finish();
            return;
        }
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.image_movie_poster), episode.getStillPath());
        ((TextView) findViewById(R.id.movietitle)).setText((String.valueOf(episode.getSeasonNumber()).length() < 2 ? "S0" : "S") + episode.getSeasonNumber() + "E"
                + episode.getEpisodeNumber() + " : " + episode.getName());
        ((TextView) findViewById(R.id.text_overview_label)).setText(episode.getDescription());
        findViewById(R.id.PlayButtonIcon).setOnClickListener(new ClickHandler(11, this, episode));

        // The web page unlocks only what the rewarded ads unlock: a free episode for a user
        // without a subscription, while the settings ask for ads.
        View webViewButton = findViewById(R.id.watch_webview_to_play);
        if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && settingsManager.getSettings().getEnableWebview() == 1
                && (episode.getPremium() == null || episode.getPremium() != 1)
                && androidx.activity.f_2.f(authManager) == 0) {
            webViewButton.setVisibility(View.VISIBLE);
            webViewButton.setOnClickListener(new NavigationClickListener(this, 7));
        }
        loadRewardedAd();
    }

    @Override
    protected void onDestroy() {
        adHandler.release();
        super.onDestroy();
    }

    /** Loads an AdMob rewarded ad while none is held. */
    public void loadRewardedAd() {
        String unit = settingsManager.getSettings().getAdUnitIdRewarded();
        if (rewardedAd != null || unit == null || unit.isEmpty()) {
            return;
        }
        RewardedAd.load(this, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    /** A shown rewarded ad cannot be shown again: drops it and loads the next one. */
    public void continueAfterAd() {
        rewardedAd = null;
        loadRewardedAd();
    }

    /** The AdMob reward was earned: the episode plays. */
    public void handleReward(Episode2 item) {
        startStream(item);
    }

    /** A rewarded ad of another network ended: the episode plays. */
    public void playMedia(Episode2 item) {
        startStream(item);
    }

    /** The Appnext rewarded video was closed: the episode plays. */
    public void loadStream(Episode2 item) {
        startStream(item);
    }

    /**
     * Plays the episode's first link: an embed opens in the embed screen, a hosted link is resolved
     * into qualities first, any other plays at once in the app's player.
     */
    public void startStream(Episode2 item) {
        List<MediaLink> links = item.getLinks();
        if (links == null || links.isEmpty()) {
            DialogHelper.showNoStream(this);
            return;
        }
        MediaLink link = links.get(0);
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            AppConfig.header = link.getHeader();
        } else {
            AppConfig.header = null;
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            AppConfig.userAgent = link.getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            linkResolver = new CastStreamHelper(this);
            if (settingsManager.getSettings().getResolverConfig() != null && !androidx.appcompat.widget.h1_2.l(settingsManager)) {
                CastStreamHelper.token = android.support.v4.media.a_2.k(settingsManager, linkResolver);
            }
            CastStreamHelper.baseUrl = AppConfig.resolverToken;
            linkResolver.listener = new EpisodeQualityCallback(this, item);
            linkResolver.resolve(link.getLink());
        } else {
            startPlayer(item, link.getLink());
        }
    }

    /** Starts the app's player on url for the episode. */
    public void startPlayer(Episode2 item, String url) {
        String title = (String.valueOf(item.getSeasonNumber()).length() < 2 ? "S0" : "S") + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getName();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(item.getMediaId()), null, null, "1",
                title, url, item.getStillPath(), item.getSubtitleUrl(), item.getEpisodeNumber(), item.getSeasonNumber(),
                String.valueOf(item.getEpisodeId()), String.valueOf(item.getSeasonId()), item.getName(),
                String.valueOf(item.getEpisodeId()), 0, String.valueOf(item.getEpisodeId()), item.getGenreId(), 0,
                item.getDescription(), item.getPosterPath(), 0, 0, null, item.getSerieName(), 0f, AppConfig.header,
                AppConfig.userAgent, AppConfig.referer));
        startActivity(intent);
    }

    /** Plays a picked quality's url in the app's player. */
    public void playStream(Episode2 item, String url) {
        startPlayer(item, url);
    }

    public void playEpisode(Episode2 item, String url) {
        startPlayer(item, url);
    }

    /** Runs the action the countdown was waiting for, unless the screen has been closed. */
    public final class ActionDispatcher {
        public void a(Runnable action) {
            if (action != null && !isFinishing()) {
                pendingAction = null;
                action.run();
            }
        }
    }

    /** What this screen holds while an unlock is under way; released before playback. */
    public final class AdHandler {
        public void release() {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            if (webViewDialog != null && webViewDialog.isShowing()) {
                webViewDialog.dismiss();
            }
            webViewLoaded = false;
        }
    }

    /**
     * The web page that unlocks the episode: shown on the first tick (the settings' address, or
     * the server's "webview" page) for ten seconds; at the end the dialog closes and the episode
     * plays, through the screen's dispatcher.
     */
    public static final class CountdownTimer extends CountDownTimer {
        public final EpisodeDetailsActivity activity;

        public CountdownTimer(EpisodeDetailsActivity activity) {
            super(10000L, 1000L);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.webViewLoaded) {
                return;
            }
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = activity.settingsManager.getSettings().getAdWebviewUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.BASE_URL + "webview");
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            activity.webViewDialog = dialog;
            activity.webViewLoaded = true;
            Episode2 item = activity.episode;
            activity.pendingAction = () -> activity.startStream(item);
        }

        @Override
        public void onFinish() {
            if (activity.webViewDialog != null) {
                activity.webViewDialog.dismiss();
            }
            activity.webViewLoaded = false;
            activity.countdownTimer = null;
            Completable.fromAction(new com.applovin.exoplayer2.callbacks.n0_2(activity, 0))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> { }, error -> timber.log.Timber.e(error, "Episode not started"));
        }
    }
}
