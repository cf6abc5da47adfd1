package app.player.callbacks;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.callbacks.StreamLauncher.PlayerCallbacks;
import h9.AnimeItem;

/**
 * Unity ad in front of a continue-watching card's record: shown once loaded; the record plays
 * when the ad completes. A failed load or show plays nothing.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final PlayerCallbacks owner;
    public final AnimeItem item;

    public UnityAdsLoadListener(PlayerCallbacks owner, AnimeItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) owner.streamLauncher.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                owner.startPlayback(item);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
