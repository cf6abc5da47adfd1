/*
 * Starts playback of the given video when ironSource reports the rewarded video as rewarded; the
 * placement is not used. Every other callback, including show failure, opening and closing, does
 * nothing, so playback depends only on the reward event.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import h9.AnimeItem;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final PlayerCallbacks owner;
    public final AnimeItem video;

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Playback is tied to the reward event, not to the ad being closed.
        this.owner.startPlayback(this.video);
    }

    public IronSourceRewardListener(PlayerCallbacks owner, AnimeItem video) {
        this.owner = owner;
        this.video = video;
    }
}
