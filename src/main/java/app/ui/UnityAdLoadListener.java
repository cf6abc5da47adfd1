/*
 * Reacts to a Unity Ads placement finishing its load by showing the ad at once. The reward mode
 * and coin count are read from the AppContext settings at that moment. They are passed, with the
 * activity and the AppContext, to AppUtils.showUnityAd. Load failures are ignored, so nothing is
 * shown or retried.
 */
package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import core.AppContext;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;
    public final AppContext adCallback;

    public UnityAdLoadListener(AppCompatActivity activity, AppContext adCallback) {
        this.activity = activity;
        this.adCallback = adCallback;
    }

    @Override public final void onUnityAdsAdLoaded(String placementId) {
        AppContext adCallback = this.adCallback;
        int man = adCallback.getSettings().getRewardMode();
        int coins = adCallback.getSettings().getRewardCoins();
        AppUtils.showUnityAd(activity, man, coins, adCallback);
    }

    @Override public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
