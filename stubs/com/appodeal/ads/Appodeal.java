// Stand-in for Appodeal's Appodeal entry point (the Appodeal SDK is not served here). Behaves like
// test ads, every callback posted on the main thread to the callbacks set when it runs (the app
// sets them right after show):
// - initialize: onInitializationFinished with no errors;
// - show(activity, REWARDED_VIDEO = 128): onRewardedVideoShown, onRewardedVideoFinished(1,
//   "reward"), onRewardedVideoClosed(true);
// - show(activity, INTERSTITIAL = 3): onInterstitialShown, onInterstitialClosed.
// - show(activity, BANNER_VIEW = 64): onBannerLoaded(50, false), onBannerShown.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Keeps one callback object per ad type in static fields that every caller shares, so setting
 * callbacks again replaces the earlier ones.
 */
public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;
    public static final int BANNER_VIEW = 64;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;
    private static BannerCallbacks bannerCallbacks;

    private Appodeal() {
    }

    /**
     * Ignores activity, appKey and adTypes and loads nothing, unlike Appodeal, which starts its
     * networks for the given ad types.
     */
    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        if (callback != null) {
            post(() -> callback.onInitializationFinished(Collections.emptyList()));
        }
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    /**
     * Ignores the id, unlike Appodeal, which uses it to find the banner view.
     */
    public static void setBannerViewId(int bannerViewId) {
    }

    /**
     * Always returns true for a matched type without any ad loaded, unlike Appodeal, which returns
     * false when nothing can be shown.
     */
    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & BANNER_VIEW) != 0) {
            post(() -> {
                if (bannerCallbacks != null) {
                    bannerCallbacks.onBannerLoaded(50, false);
                    bannerCallbacks.onBannerShown();
                }
            });
            return true;
        }
        if ((adTypes & REWARDED_VIDEO) != 0) {
            post(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                }
            });
            post(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                }
            });
            post(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                }
            });
            return true;
        }
        if ((adTypes & INTERSTITIAL) != 0) {
            post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                }
            });
            post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialClosed();
                }
            });
            return true;
        }
        return false;
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
