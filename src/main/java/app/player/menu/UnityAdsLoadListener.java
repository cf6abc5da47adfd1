/*
 * Shows a Unity placement as soon as it has loaded, and when the show completes, plays the episode
 * through the menu row's startEpisode. Position, context and episode are kept only to be passed on
 * to that call.
 */
package app.player.menu;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * Unity ad in front of an episode of the player's menu: shown once loaded; the episode plays when
 * it completes.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final PlayerMenuController.PlayerMenuClickHandler handler;

    public UnityAdsLoadListener(int position, Context context, Episode episode, PlayerMenuController.PlayerMenuClickHandler handler) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.handler = handler;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context is cast to Activity, so the listener must be built with an activity context,
        // or the cast throws here.
        UnityAds.show((Activity) context, placementId, new IUnityAdsShowListener() {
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
                // Runs for every completion state, whether skipped or completed, so the episode
                // plays either way.
                handler.startEpisode(episode, position, context);
            }
        });
    }

    /**
     * When loading fails, or showing fails above, nothing is called: the episode does not start
     * and the menu stays as it was.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
