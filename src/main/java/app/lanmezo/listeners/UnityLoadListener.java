package app.lanmezo.listeners;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * Unity rewarded ad of an episode row. Made with the row, it shows the ad once loaded and a
 * completed view continues with the stream or download; made without (the adapter's preload), a
 * load needs no action.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final EpisodeRewardResume resume;

    public UnityLoadListener() {
        this.resume = null;
    }

    public UnityLoadListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        this.resume = new EpisodeRewardResume(listener, useDirectPlay, item, index);
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        if (resume == null) {
            return;
        }
        UnityAds.show((Activity) resume.listener.adapter.context, placementId, new IUnityAdsShowListener() {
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
                resume.resume();
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
