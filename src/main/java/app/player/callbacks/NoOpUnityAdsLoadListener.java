package app.player.callbacks;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * For loads that only prepare an ad. Neither outcome shows anything or starts any action, so load
 * failures pass silently.
 */
public final class NoOpUnityAdsLoadListener implements IUnityAdsLoadListener {

    /**
     * Unity Ads finished loading an ad for the given placement; nothing to do.
     *
     * @param placementId Placement for which the ad finished loading
     */
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {

    }

    /**
     * Unity Ads failed to load an ad for the given placement; the error is ignored.
     *
     * @param placementId Placement for which the ad failed to load
     * @param error       Error that Unity Ads encountered when trying to load the ad
     * @param message     Diagnostic message describing the error
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
