/*
 * Forwards a finished Appodeal rewarded video to a download requester: when the video finishes,
 * the episode stored at construction is passed to the requester's request method. All other ad
 * events are left empty.
 */
package app.stream;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode2;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final CastQueueManager.DownloadRequester owner;


    public final Episode2 media;

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    public AppodealRewardCallback(CastQueueManager.DownloadRequester owner, Episode2 media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    /**
     * The reward amount and name are ignored. Only this callback issues the request, so other
     * events such as a failed load or a close request nothing.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        CastQueueManager.DownloadRequester owner = this.owner;
        Episode2 t = media;
        owner.request(t);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }


    @Override
    public void onRewardedVideoClicked() {
    }

}
