/*
 * Bridges the Unity Ads load and show callbacks to the episode screen: the load callback starts a
 * show with the same placement id, and an anonymous show listener hands the held episode to the
 * activity's playMedia. The activity and episode are fixed at construction and shared by both
 * stages.
 */
package com.selnodex.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

/**
 * Unity rewarded ad of the episode screen's "watch an ad to play": shown as soon as it has loaded,
 * and a completed show plays the episode.
 */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final Episode2 episode;

    public UnityRewardedLoadListener(EpisodeDetailsActivity activity, Episode2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The same activity hosts the ad and later plays the episode.
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not read here, so any reported state leads to playMedia.
                activity.playMedia(episode);
            }

            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }
        });
    }

    /**
     * After a failed load nothing is shown and playMedia is never called.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
