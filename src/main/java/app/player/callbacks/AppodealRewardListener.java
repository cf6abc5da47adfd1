/*
 * Starts playback of the given video when an Appodeal rewarded video finishes; the reward amount
 * and name are not used. Every other callback does nothing, so a video that fails to load, fails
 * to show, or is closed before it finishes never starts playback.
 */
package app.player.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;

import org.jetbrains.annotations.Nullable;

import h9.AnimeItem;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final PlayerCallbacks owner;
    public final AnimeItem video;

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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

    @Override
    public void onRewardedVideoFinished(double amount, @Nullable String name) {
        this.owner.startPlayback(this.video);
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

    public AppodealRewardListener(PlayerCallbacks owner, AnimeItem video) {
        this.owner = owner;
        this.video = video;
    }
}
