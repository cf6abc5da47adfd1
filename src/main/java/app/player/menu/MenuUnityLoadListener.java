/*
 * Unity Ads load events for an ad before a menu title. A loaded placement is shown at once on the
 * controller's playerHost with an inline show listener. The show's completion plays movie through
 * a RewardClickHandler created on controller. Load failure and the show's failure, start and click
 * events are empty.
 */
package app.player.menu;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.Movie;

/**
 * Unity ad before a title of the player's menu: shown once loaded; the title plays when it
 * completes.
 */
public final class MenuUnityLoadListener implements IUnityAdsLoadListener {
    public final PlayerAdsController controller;
    public final Movie movie;

    public MenuUnityLoadListener(PlayerAdsController controller, Movie movie) {
        this.controller = controller;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement id reported by the load is the one shown, so the show matches what was
        // loaded.
        UnityAds.show(controller.playerHost, placementId, new IUnityAdsShowListener() {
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
                // Runs for every completion state, skipped or completed alike.
                controller.new RewardClickHandler().onRewarded(movie);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
