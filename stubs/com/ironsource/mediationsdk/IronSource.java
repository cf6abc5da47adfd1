// Stand-in for ironSource's IronSource entry point (the ironSource SDK is not served here).
// Behaves like test ads, every callback posted on the main thread to the listener set when it runs
// (the app sets its listeners right after calling show or load):
// - showRewardedVideo(placement): LevelPlay listener onAdOpened, onAdRewarded,
//   onAdClosed; legacy listener onRewardedVideoAdOpened, onRewardedVideoAdStarted,
//   onRewardedVideoAdEnded, onRewardedVideoAdRewarded, onRewardedVideoAdClosed.
// - loadRewardedVideo(): the LevelPlay listener's onAdAvailable, the legacy listener's
//   onRewardedVideoAvailabilityChanged(true).
// - loadInterstitial(): the interstitial listener's onAdReady.
// - showInterstitial(): the interstitial listener's onAdOpened, onAdShowSucceeded, onAdClosed.
// - createBanner / loadBanner(banner): the banner's LevelPlay listener onAdLoaded.
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Runs the listener callbacks for each load or show call as steps queued on the main thread,
 * without SDK setup, network or any ad on screen. The ironSource SDK instead loads and shows ads
 * from its networks and can report load or show failures.
 */
public final class IronSource {

    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static LevelPlayInterstitialListener levelPlayInterstitialListener;

    private IronSource() {
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    public static void loadRewardedVideo() {
        AdInfo adInfo = new AdInfo();
        post(() -> {
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdAvailable(adInfo);
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
        });
    }

    public static void showRewardedVideo(String placementName) {
        AdInfo adInfo = new AdInfo();
        Placement placement = new Placement();
        post(() -> {
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdOpened(adInfo);
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdStarted();
            }
        });
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdEnded();
                rewardedVideoListener.onRewardedVideoAdRewarded(placement);
            }
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdRewarded(placement, adInfo);
            }
        });
        post(() -> {
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdClosed(adInfo);
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdClosed();
            }
        });
    }

    public static void loadInterstitial() {
        AdInfo adInfo = new AdInfo();
        post(() -> {
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdReady(adInfo);
            }
        });
    }

    public static void showInterstitial() {
        AdInfo adInfo = new AdInfo();
        post(() -> {
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdOpened(adInfo);
                levelPlayInterstitialListener.onAdShowSucceeded(adInfo);
            }
        });
        post(() -> {
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdClosed(adInfo);
            }
        });
    }

    /**
     * The size is ignored and the activity serves only as the view's context, whereas the
     * ironSource SDK builds a banner of the requested size.
     */
    public static IronSourceBannerLayout createBanner(android.app.Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            if (banner.levelPlayBannerListener != null) {
                banner.levelPlayBannerListener.onAdLoaded(new AdInfo());
            }
        });
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
