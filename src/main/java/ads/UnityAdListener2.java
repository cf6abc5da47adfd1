/*
 * Unity Ads load listener for one episode row that goes straight on to showing. Once a placement
 * loads, it is shown on the row's activity with an inline show listener. When the show completes,
 * that listener hands the stored episode and position to the holder. Load failures, show failures,
 * starts and clicks do nothing.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * Unity ad of an episode row: shown once loaded; the episode's servers are offered when it
 * completes.
 */
public final class UnityAdListener2 implements IUnityAdsLoadListener {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final AdManager.AdManagerHolder holder;

    public UnityAdListener2(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The loaded placementId is shown unchanged. The context must be an Activity, or the cast
        // throws ClassCastException.
        UnityAds.show((Activity) context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // This runs for any completion state, so a skipped ad opens the episode just as a
                // finished one does.
                holder.playEpisode(episode, position);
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

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
