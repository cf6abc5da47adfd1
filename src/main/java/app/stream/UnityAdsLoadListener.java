package app.stream;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

/**
 * Unity rewarded ad in front of an episode card of EpisodesAdapter (StreamAdClickListener kind 1):
 * shown as soon as it has loaded; once it has played to the end, a series episode opens through
 * onItemClick, anything else fetches its stream first. A failed load plays nothing.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final int position;
    public final Episode2 episode;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;

    public UnityAdsLoadListener(int position, Episode2 episode, EpisodesAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.episode = episode;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        EpisodesAdapter adapter = holder.adapter;
        UnityAds.show((Activity) adapter.context, adapter.appConfig.getSettings().getUnityShowPlacementId(),
                new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if ("serie".equals(type)) {
                    holder.onItemClick(episode, position);
                } else {
                    holder.fetchStreamAfterAd(episode);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
