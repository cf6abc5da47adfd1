/*
 * Waits for a Unity ad placement to load and then shows it in the player right away. When the show
 * reports completion, it re-activates the player controller and plays the given movie's next
 * episode. Load and show failures are ignored.
 */
package com.selnodex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.Movie;

/**
 * Unity ad that unlocks the next episode in the player: shown once loaded; the episode plays
 * when it completes.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public UnityRewardLoadListener(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The show listener is created only once the ad has loaded and is tied to that placement.
        UnityAds.show(player, placementId, new IUnityAdsShowListener() {
            // A failed show is ignored, so this listener never starts the next episode in that
            // case.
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
                // The completion state is not checked, so this also runs for a skipped ad.
                player.getPlayerController().setActive(true);
                EasyPlexMainPlayer.playNextEpisode(player, movie);
            }
        });
    }

    /**
     * A load failure does nothing: no ad is shown and the next episode is not started.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
