/*
 * Loads a Unity ad for an episode row's download, shows it as soon as it has loaded, and on
 * completion asks the requester to download the episode.
 */
package app.stream;

import com.selnodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

/**
 * Unity rewarded ad of an episode row's download (CastQueueManager): shown as soon as it has
 * loaded; once it completes, the episode's download is requested. A failed load or show requests
 * nothing.
 */
public final class UnityAdsListener implements IUnityAdsLoadListener {
    /**
     * Gives both the screen, through outer, and the download request that follows the ad.
     */
    public final CastQueueManager.DownloadRequester requester;
    public final Episode2 episode;

    public UnityAdsListener(CastQueueManager.DownloadRequester requester, Episode2 episode) {
        this.requester = requester;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        CastQueueManager manager = requester.outer;
        // The placement shown comes from the settings, not from the placementId this load
        // reported. The context must be a BaseActivity for this cast to succeed.
        UnityAds.show((BaseActivity) manager.context, manager.settings.getSettings().getUnityShowPlacementId(),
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
                        // The completion state is not read, so every completion requests the
                        // download.
                        requester.requestDownload(episode);
                    }
                });
    }

    /**
     * A failed load shows nothing and requests no download.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
