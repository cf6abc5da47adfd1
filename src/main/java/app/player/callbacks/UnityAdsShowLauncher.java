/*
 * Waits for a Unity Ads load, then shows the ad and resumes playback of target once the show
 * completes. The placement id reported by the load is not used; the show takes the placement id
 * from settings and runs on the owner's activity. A failed load or a failed show does nothing, so
 * target is not resumed on those paths.
 */
package app.player.callbacks;

import com.selnodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import h9.AnimeItem;

public final class UnityAdsShowLauncher implements IUnityAdsLoadListener {
    public final CastController.PlayerCallbacks owner;
    /**
     * Item handed to continuePlayback once the ad has been shown.
     */
    public final AnimeItem target;

    public UnityAdsShowLauncher(CastController.PlayerCallbacks owner, AnimeItem target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The owner's activity is cast to BaseActivity, so it must be one or a ClassCastException
        // is thrown here.
        UnityAds.show((BaseActivity) owner.getOwner().activity, owner.getOwner().settings.get().getPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                owner.continuePlayback(target);
            }
        });
    }
}
