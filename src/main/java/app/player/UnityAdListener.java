/*
 * Shows a Unity ad as soon as its placement loads, then plays the stored movie through host.play
 * once the ad's showing completes.
 */
package app.player;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.Movie;

/**
 * Unity ad before a title the player switches to: shown once loaded; the title plays when it
 * completes.
 */
public final class UnityAdListener implements IUnityAdsLoadListener {
    public final PlayerAdHost host;
    public final Movie movie;

    public UnityAdListener(PlayerAdHost host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The ad is shown on the host's activity with the placement id the load reported, so the
        // load listener and the show listener refer to the same placement.
        UnityAds.show(host.activity, placementId, new IUnityAdsShowListener() {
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
                // Runs for any completion state, so a skipped ad still leads to the title playing.
                host.play(movie);
            }
        });
    }

    /**
     * A failed load, like a failed show, starts nothing: the title plays only from
     * onUnityAdsShowComplete.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
