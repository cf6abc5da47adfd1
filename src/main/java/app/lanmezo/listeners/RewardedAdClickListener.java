/*
 * Shows an ad from whichever network the settings name, then dismisses the dialog that offered it.
 * The network name is compared against string resources in turn, and the first match wins. Each
 * branch passes the episode, its position and the rewarded flag to a network-specific listener,
 * which carries on after the ad. For networks that need an activity, the adapter's context is cast
 * to SerieDetailsActivity, so it must be that activity.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;
import core.AppContext;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler holder;
    public final Episode streams;
    public final int position;
    public final boolean rewarded;
    public final Dialog dialog;

    /**
     * position is the episode's index in the list; rewarded is passed unchanged to every network
     * listener.
     */
    public RewardedAdClickListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler, Episode episode, int i, boolean z, Dialog dialog) {
        this.holder = reviewSettingsClickHandler;
        this.streams = episode;
        this.position = i;
        this.rewarded = z;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Episode streams = this.streams;
        int position = this.position;
        boolean rewarded = this.rewarded;
        SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = this.holder;
        SeasonEpisodesAdapter adapter = reviewSettingsClickHandler.adapter;
        String network = adapter.settingsProvider.getSettings().getRewardedAdNetwork();
        Context context = adapter.context;
        AppContext settingsProvider = adapter.settingsProvider;
        // equals is called on the resource string, so a null network name matches no branch and
        // only the dialog is dismissed.
        if (context.getString(R.string.applovin).equals(network)) {
            // The instance is kept in the adapter's maxRewardedAd field, replacing any earlier
            // one.
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(settingsProvider.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
            adapter.maxRewardedAd.loadAd();
            // The ad is shown in this call only if isReady is true right after loadAd; later
            // events go to the listener set next.
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
            adapter.maxRewardedAd.setListener(new ApplovinRewardListener(reviewSettingsClickHandler, rewarded, streams, position));
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settingsProvider.getSettings().getVungleRewardPlacementName(), new AdConfig(), new VunglePlayListener(reviewSettingsClickHandler, rewarded, streams, position));
        } else if (context.getString(R.string.appnext).equals(network)) {
            // Only the closed callback receives the episode, position and flag; the other
            // callbacks are built without them.
            adapter.rewardedVideo.showAd();
            adapter.rewardedVideo.setOnAdLoadedCallback(new AppnextLoadedListener());
            adapter.rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener());
            adapter.rewardedVideo.setOnAdClickedCallback(new AppnextAdClickedListener());
            adapter.rewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener(reviewSettingsClickHandler, rewarded, streams, position));
            adapter.rewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener());
            adapter.rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.m0_2(9));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(settingsProvider.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(reviewSettingsClickHandler, rewarded, streams, position));
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Unity only loads here; the load listener gets the episode data so it can continue
            // from the load result.
            UnityAds.load(settingsProvider.getSettings().getUnityRewardPlacementId(), new UnityLoadListener(reviewSettingsClickHandler, rewarded, streams, position));
        } else if (context.getString(R.string.admob).equals(network)) {
            RewardedAd rewardedAd = adapter.rewardedAd;
            // A null rewardedAd means none is held, so the user sees a toast instead of an ad.
            if (rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // Both the full-screen callback and the reward listener are attached before the ad
                // is shown.
                rewardedAd.setFullScreenContentCallback(new AdmobRewardedCallback(reviewSettingsClickHandler));
                adapter.rewardedAd.show((SerieDetailsActivity) context, new AdmobRewardListener(reviewSettingsClickHandler, rewarded, streams, position));
            }
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((SerieDetailsActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(reviewSettingsClickHandler, rewarded, streams, position));
        } else if (context.getString(R.string.facebook).equals(network)) {
            // Facebook uses a new interstitial ad; its listener receives the ad itself along with
            // the episode data.
            InterstitialAd interstitialAd = new InterstitialAd(context, settingsProvider.getSettings().getFacebookInterstitialId());
            EpisodeInterstitialListener interstitialAdListener = new EpisodeInterstitialListener(reviewSettingsClickHandler, interstitialAd, rewarded, streams, position);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
        // Runs in every case, including when no network matched or the AdMob ad was missing.
        this.dialog.dismiss();
    }
}
