/*
 * Handles one click in six ways chosen by kind, casting target, item and extra to the types that
 * branch expects, so a caller must pass matching objects or the cast throws ClassCastException at
 * click time. Kinds 0, 3 and the default start playback and hide the passed dialog. Kind 1
 * requests a rewarded ad from the network named in the settings and hands the episode to that
 * network's listener. Kind 2 removes a series favorite on the server and dismisses the dialog, and
 * kind 4 plays an upcoming item's link or reports that it has none.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import releases.UpcomingItem;
import app.api.ApiClient;
import media.Movie;
import api.model.SerieDataHolder;
import app.stream.AdClickedListener;
import app.stream.AdClosedListener;
import app.dialogs.AdErrorListener;
import app.stream.AdLoadedListener;
import app.stream.AdOpenedListener;
import app.stream.AppodealRewardCallback;
import app.stream.CastQueueManager;
import app.stream.InterstitialCallback;
import app.stream.InterstitialListener2;
import app.stream.IronSourceListener;
import app.stream.MaxRewardedListener;
import app.stream.UnityAdsListener;
import app.stream.VungleRewardCallback;
import episodes.Episode;
import episodes.MediaLink;
import episodes.Episode2;
import app.favourites.SerieAdapter;
import app.favourites.SerieAdapterCallback;
import app.video.VideoAdapter;
import app.player.callbacks.CastController;
import io.reactivex.schedulers.Schedulers;
import app.ui.AppUtils;
import app.ui.DialogHelper;

// Shared click listener; kind selects which action runs.
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Branch selector; any value other than 0 to 4 reaches the default branch, which expects a
     * CastController holder as target.
     */
    public final int kind;
    /**
     * Meaning depends on kind: target is the holder or activity that owns the data, item is the
     * episode, media, link or upcoming item, and extra is the dialog to close, except for kind 4
     * where it is a Context.
     */
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * Stores the arguments without checks; a type that does not match kind only fails when onClick
     * casts it.
     */
    public ActionClickListener4(int kind, Object target, Object item, Object extra) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object item = this.item;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Context and settings for this branch come from the holder's outer adapter.
                AdRewardHandler.EpisodeViewHolder episodeViewHolder = (AdRewardHandler.EpisodeViewHolder) target;
                Episode episode = (Episode) item;
                Dialog dialog = (Dialog) extra;
                Context context = episodeViewHolder.outer.context;
                // Plays the first video link of the episode, so getVideos() must be non-empty or
                // get(0) throws; the dialog is hidden only after playback has been started.
                AppUtils.playEpisodeStream(context, ((MediaLink) episode.getVideos().get(0)).getLink(), episode, episodeViewHolder.outer.settings);
                dialog.hide();
                return;
            // The rewarded network string is compared with each network's string resource in turn
            // and only the first match runs; for example a value matching R.string.vungle runs
            // only the Vungle branch, and a value matching none shows no ad but still dismisses
            // the dialog.
            case 1:
                CastQueueManager.DownloadRequester downloadRequester = (CastQueueManager.DownloadRequester) target;
                Episode2 serieItem = (Episode2) item;
                Dialog dialog2 = (Dialog) extra;
                String rewardedNetwork = downloadRequester.outer.settings.getSettings().getRewardedAdNetwork();
                if (downloadRequester.outer.context.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // The instance is kept on the outer adapter, which loads it when its row binds
                    // (CastQueueManager.loadMaxAd). showAd runs only if isReady is true, and the
                    // listener is attached after that check.
                    downloadRequester.outer.rewardedAd = MaxRewardedAd.getInstance(downloadRequester.outer.settings.getSettings().getApplovinRewardUnitId(), (BaseActivity) downloadRequester.outer.context);
                    downloadRequester.outer.rewardedAd.loadAd();
                    if (downloadRequester.outer.rewardedAd.isReady()) {
                        downloadRequester.outer.rewardedAd.showAd();
                    }
                    downloadRequester.outer.rewardedAd.setListener(new MaxRewardedListener(downloadRequester, serieItem));
                } else if (downloadRequester.outer.context.getString(R.string.vungle).equals(rewardedNetwork)) {
                    // Loading is asynchronous: the wrapped callback receives a new AdConfig and a
                    // VungleRewardCallback carrying the requester and episode, so nothing here
                    // waits for the ad.
                    Vungle.loadAd(downloadRequester.outer.settings.getSettings().getVungleRewardPlacement(), new VunglePlayOnLoadCallback(new AdConfig(), new VungleRewardCallback(downloadRequester, serieItem)));
                } else if (downloadRequester.outer.context.getString(R.string.ironsource).equals(rewardedNetwork)) {
                    // IronSource is driven through static calls, so the placement and listener act
                    // on SDK-wide state rather than on an instance held by the adapter.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(downloadRequester.outer.settings.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceListener(downloadRequester, serieItem));
                } else if (downloadRequester.outer.context.getString(R.string.appnext).equals(rewardedNetwork)) {
                    // With no placement id configured this branch does nothing, and only the
                    // dialog dismissal below runs.
                    if (downloadRequester.outer.settings.getSettings().getAppnextPlacementId() != null) {
                        downloadRequester.outer.appnextAd = new RewardedVideo(downloadRequester.outer.context, downloadRequester.outer.settings.getSettings().getAppnextPlacementId());
                        downloadRequester.outer.appnextAd.loadAd();
                        downloadRequester.outer.appnextAd.showAd();
                        // Only the close and error callbacks receive the requester; the loaded,
                        // opened and clicked callbacks are built from a plain 0 and never see the
                        // episode.
                        downloadRequester.outer.appnextAd.setOnAdLoadedCallback(new AdLoadedListener(0));
                        downloadRequester.outer.appnextAd.setOnAdOpenedCallback(new AdOpenedListener(0));
                        downloadRequester.outer.appnextAd.setOnAdClickedCallback(new AdClickedListener(0));
                        downloadRequester.outer.appnextAd.setOnAdClosedCallback(new AdClosedListener(downloadRequester, serieItem, 0));
                        downloadRequester.outer.appnextAd.setOnAdErrorCallback(new AdErrorListener(downloadRequester, 0));
                        downloadRequester.outer.appnextAd.setOnVideoEndedCallback(new com.applovin.exoplayer2.a.p_2(11));
                    }
                } else if (downloadRequester.outer.context.getString(R.string.unityads).equals(rewardedNetwork)) {
                    UnityAds.load(downloadRequester.outer.settings.getSettings().getUnityRewardPlacement(), new UnityAdsListener(downloadRequester, serieItem));
                } else if (downloadRequester.outer.context.getString(R.string.admob).equals(rewardedNetwork)) {
                    // AdMob uses an ad already loaded into the outer adapter instead of loading
                    // one here.
                    RewardedAd admobAd = downloadRequester.outer.admobAd;
                    if (admobAd == null) {
                        // A null ad means neither an ad nor the episode action for this click; the
                        // toast is the only feedback.
                        Toast.makeText(downloadRequester.outer.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback is attached before show so it is in place when
                        // the ad appears; the listener passed to show receives the requester and
                        // the episode.
                        admobAd.setFullScreenContentCallback(new InterstitialCallback(downloadRequester));
                        downloadRequester.outer.admobAd.show((BaseActivity) downloadRequester.outer.context, new com.applovin.exoplayer2.a.o0_2(3, downloadRequester, serieItem));
                    }
                } else if (downloadRequester.outer.context.getString(R.string.facebook).equals(rewardedNetwork)) {
                    // A new interstitial is built on every click; its listener gets the ad object
                    // itself and the episode, and loading starts with that listener attached.
                    InterstitialAd interstitialAd = new InterstitialAd(downloadRequester.outer.context, downloadRequester.outer.settings.getSettings().getFacebookInterstitialId());
                    InterstitialListener2 interstitialListener2 = new InterstitialListener2(downloadRequester, interstitialAd, serieItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener2).build());
                } else if (downloadRequester.outer.context.getString(R.string.appodeal).equals(rewardedNetwork)) {
                    // Appodeal uses a static show call and static reward callbacks, which receive
                    // the requester and episode.
                    Appodeal.show((BaseActivity) downloadRequester.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(downloadRequester, serieItem));
                }
                // Runs on every path of this branch right after the ad request starts, without
                // waiting for any ad result.
                dialog2.dismiss();
                return;
            case 2:
                SerieAdapter.SerieViewHolder serieViewHolder = (SerieAdapter.SerieViewHolder) target;
                Movie media = (Movie) item;
                Dialog dialog3 = (Dialog) extra;
                // The removal runs on an io thread; SerieAdapterCallback receives the holder to
                // handle the result.
                ApiClient userRepository = serieViewHolder.outer.userRepository;
                String id = media.getId();
                com.applovin.exoplayer2.a.q0_2.g(userRepository.apiService.removeSerieFavorite(id).subscribeOn(Schedulers.io())).subscribe(new SerieAdapterCallback(serieViewHolder));
                dialog3.dismiss();
                // The posted task receives the holder and runs on the main thread 300 ms later,
                // whether or not the removal call has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.s_2(serieViewHolder, 4), 300);
                return;
            case 3:
                // Plays the chosen link with the activity's current streamingItem and title, then
                // hides the dialog.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                String link = (String) item;
                Dialog dialog4 = (Dialog) extra;
                AppUtils.playMedia(streamingetailsActivity, streamingetailsActivity.streamingItem, streamingetailsActivity.title, link);
                dialog4.hide();
                return;
            case 4:
                VideoAdapter.ViewHolder streamingDetailsHolder = (VideoAdapter.ViewHolder) target;
                UpcomingItem upcomingItem = (UpcomingItem) item;
                // Here extra is a Context rather than a Dialog, so this branch closes nothing.
                Context context2 = (Context) extra;
                // A null or empty link shows the no-stream dialog and returns without playing.
                if (upcomingItem.getLink() == null || upcomingItem.getLink().isEmpty()) {
                    DialogHelper.showNoStream(context2);
                    return;
                } else {
                    // The link is passed both as the first stream argument and again as the last
                    // one, alongside server, embed and the adapter settings.
                    AppUtils.playUpcomingLink(context2, upcomingItem.getLink(), upcomingItem.getServer(), upcomingItem.getEmbed(), streamingDetailsHolder.outer.settings, upcomingItem.getLink());
                    return;
                }
            default:
                // Context and settings are reached through two outer hops: from the holder to
                // PlayerCallbacks, then to its outer object.
                CastController.PlayerCallbacks.Holder holder = (CastController.PlayerCallbacks.Holder) target;
                SerieDataHolder serieDataHolder = (SerieDataHolder) item;
                Dialog dialog5 = (Dialog) extra;
                CastController.PlayerCallbacks callbacks = holder.outer;
                // Plays the first video of the first episode; both the episodes list and that
                // episode's videos must be non-empty or get(0) throws.
                AppUtils.playEpisodeStream(callbacks.outer.context, ((MediaLink) ((Episode) serieDataHolder.getEpisodes().get(0)).getVideos().get(0)).getLink(), (Episode) serieDataHolder.getEpisodes().get(0), callbacks.outer.settings);
                dialog5.hide();
                return;
        }
    }
}
