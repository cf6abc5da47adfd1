// Stand-in for Unity Ads' UnityAds entry point (the Unity Ads SDK is not served here). Behaves like
// test ads, each callback posted on the main thread: load reports onUnityAdsAdLoaded; show reports
// onUnityAdsShowStart, then onUnityAdsShowComplete with COMPLETED.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        post(() -> listener.onUnityAdsShowStart(placementId));
        post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** The error type of onUnityAdsFailedToLoad; the stand-in's loads never fail. */
    public enum UnityAdsLoadError {
    }

    /** The error type of onUnityAdsShowFailure; the stand-in's ads never fail to show. */
    public enum UnityAdsShowError {
    }

    /** How a shown ad ended; the stand-in's test ads always play to the end. */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
