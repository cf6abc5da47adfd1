/*
 * Reacts to the end of a Vungle ad by passing the stored episode to the download requester and
 * then preloading the next ad. Only the three-argument onAdEnd acts; every other callback is
 * empty.
 */
package app.stream;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode2;

public final class VungleRewardCallback implements PlayAdCallback {

    public final Episode2 media;
    public final CastQueueManager.DownloadRequester owner;


    @Override
    public void onAdEnd(String id) {

    }

    /**
     * The requester supplies both the download target and, through its manager, the settings that
     * give the placement id for the preload.
     */
    public VungleRewardCallback(CastQueueManager.DownloadRequester owner, Episode2 media) {
        this.owner = owner;
        this.media = media;
    }


    /**
     * The request goes out whether or not the ad was watched to completion, since completed is not
     * checked.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        Episode2 t = media;
        CastQueueManager.DownloadRequester owner = this.owner;
        owner.request(t);

        // Preload the next Vungle ad once this one has finished
        Vungle.loadAd(owner.manager.appContext.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

}
