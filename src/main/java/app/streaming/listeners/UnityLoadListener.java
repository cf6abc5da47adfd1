/*
 * Unity Ads load listener for the details activity. When an ad finishes loading, it calls
 * AppUtils.showUnityAd with the Unity game id and rewarded id from the current settings. A failed
 * load is ignored, so no ad is shown and nothing is retried here.
 */
package app.streaming.listeners;

import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ui.AppUtils;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final StreamingetailsActivity activity;

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // The ids are read from settingsManager when the load completes, not at construction. The
        // placement id passed in str is not used.
        AppUtils.showUnityAd(streamingetailsActivity, streamingetailsActivity.settingsManager.getSettings().getUnityGameId(), streamingetailsActivity.settingsManager.getSettings().getUnityRewardedId(), streamingetailsActivity.settingsManager);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    public UnityLoadListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }
}
