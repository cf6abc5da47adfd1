// Stand-in for the Vungle SDK's Vungle entry point (Vungle 6 "warren", not served here). Behaves
// like test ads, each callback posted on the main thread: loadAd reports onAdLoad; playAd reports
// onAdStart, onAdViewed, onAdRewarded, onAdEnd(id, true, false) and onAdEnd(id).
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public final class Vungle {

    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback == null) {
            return;
        }
        post(() -> callback.onAdLoad(placementId));
    }

    public static void loadAd(String placementId, AdConfig settings, LoadAdCallback callback) {
        loadAd(placementId, callback);
    }

    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        });
        post(() -> callback.onAdRewarded(placementId));
        post(() -> {
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
