/*
 * Receives rewarded-video events from the Appodeal SDK for an episode. Only the finish event acts:
 * it passes the target episode and index to the handler's grantReward when retry is true, and
 * otherwise ends the reward through RewardedAdManager.finishReward.
 */
package app.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final RewardedAdManager.DialogActionHandler owner;
    public final boolean retry;
    public final Episode target;
    public final int index;

    public RewardedVideoListener2(RewardedAdManager.DialogActionHandler owner, boolean retry, Episode target, int index) {
        this.owner = owner;
        this.retry = retry;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoFinished(double d, String str) {
        if (this.retry) {
            this.owner.grantReward(this.target, this.index);
        } else {
            RewardedAdManager.finishReward(this.owner.manager, this.target);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
