/*
 * Shows a Unity rewarded ad as soon as it has loaded, then continues the episode flow. On load it
 * shows the ad for the unit id from the app settings. When the show completes, autoPlay decides
 * between the handler's showRewardedAd for the episode and position, and RewardedAdManager.showAd
 * for the episode. Load failures, show failures, clicks and show starts do nothing.
 */
package app.dialogs;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final RewardedAdManager.DialogActionHandler owner;
    public final boolean autoPlay;
    public final Episode item;
    public final int position;

    public UnityAdsLoadListener(RewardedAdManager.DialogActionHandler owner, boolean autoPlay, Episode item, int position) {
        this.owner = owner;
        this.autoPlay = autoPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        RewardedAdManager manager = this.owner.manager;
        // manager.context must be an Activity, since it is cast for UnityAds.show.
        UnityAds.show((android.app.Activity)manager.context, manager.appConfig.getSettings().getAdUnitId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityAdsLoadListener listener = UnityAdsLoadListener.this;
                // Every completion state reaches this branch, because the state argument is never
                // read.
                if (listener.autoPlay) {
                    RewardedAdManager.DialogActionHandler handler = listener.owner;
                    Episode episode = listener.item;
                    int position = listener.position;
                    int defaultValue = RewardedAdManager.DialogActionHandler.defaultValue;
                    handler.showRewardedAd(episode, position);
                } else {
                    RewardedAdManager.showAd(listener.owner.manager, listener.item);
                }
            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
