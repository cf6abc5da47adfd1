/*
 * Listens to an IronSource rewarded video for an episode row's download. The episode's download is
 * requested through the requester only when the reward is granted. Every other event, including a
 * failed show, is ignored.
 */
package app.stream;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import episodes.Episode2;

/**
 * IronSource rewarded video of an episode row's download (CastQueueManager): the episode's
 * download is requested once the reward is granted; the other events change nothing.
 */
public final class IronSourceListener implements RewardedVideoListener {
    public final CastQueueManager.DownloadRequester requester;
    public final Episode2 episode;

    public IronSourceListener(CastQueueManager.DownloadRequester requester, Episode2 episode) {
        this.requester = requester;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The reward callback is the only path to the download; closing the ad early never reaches
        // this line.
        requester.requestDownload(episode);
    }

    /**
     * A failed show requests nothing, so the download does not start from this listener.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
